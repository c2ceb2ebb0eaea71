/*
 * Error handler for a blocked-commenter action: on failure it prints the stack trace, clears the
 * shared in-progress flag and refreshes the affected list row.
 */
package unnamed;

import yo.host.ui.options.comments.BlockedCommentersActivity;

public final class BlockedCommenterErrorHandler extends BaseHandler implements ExceptionHandler {
    public final CommenterState state;
    public final CommenterRef holder;
    public final int position;

    public BlockedCommenterErrorHandler(CommenterState state, CommenterRef holder, int position) {
        super(NoContext.handlerKey);
        this.state = state;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onError(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        this.state.inProgress = false;
        CommenterView commenterView = this.holder.listener;
        // The row at position is refreshed only while the holder still has a view attached; with
        // no view there is nothing to redraw.
        if (commenterView != null) {
            BlockedCommentersActivity blockedCommentersActivity = commenterView.activity;
            int classInit = BlockedCommentersActivity.classInit;
            blockedCommentersActivity.getAdapter().notifyItemChanged(this.position);
        }
    }
}
