package unnamed;

// Runs after a drag was asked for a search result: kind 23 marks the result's view as pressed.
public final class DragStarter implements Runnable {
    public final SearchResultHolder holder;
    public final int kind;

    public DragStarter(SearchResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind clears the pressed state rather than leaving it.
        holder.itemView.setPressed(kind == 23);
    }
}
