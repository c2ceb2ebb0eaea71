/*
 * Both requests go through post(), which sends the stored commenter token in a JSON body with the
 * server's base headers. The load fills items from the response's "commenters" array and redraws
 * the list, and the adapter binds each entry to a plain TextView row. A tap calls unblock, which
 * marks that entry busy, posts its commenterHex and, on success, removes its row. On failure the
 * entry, ref and row position go to BlockedCommenterErrorHandler. onDestroy clears ref.listener,
 * and a finished unblock removes a row only while it is non-null.
 */
package yo.host.ui.options.comments;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;
import unnamed.AppSettings;
import unnamed.BlockedCommenterErrorHandler;
import unnamed.CommenterRef;
import unnamed.CommenterState;
import unnamed.CommenterView;
import unnamed.JsonPostTask;
import unnamed.JsonUtil;
import unnamed.JsonValues;
import yo.lib.mp.model.commento.CommentsServer;

// Lists the commenters the user blocked, loaded from the comments server for the signed-in commenter
// (the "commenterToken" setting); a tap unblocks one, its row dimmed while the unblock runs.
public final class BlockedCommentersActivity extends Activity {
    public static int classInit;
    /**
     * Backs the adapter in row order. The load replaces its contents, and each successful unblock
     * removes one entry.
     */
    public final ArrayList<CommenterState> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommenterState state = items.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(state.name);
            // Rows stay disabled while their unblock runs, because unblock calls notifyItemChanged
            // to rebind them.
            text.setEnabled(!state.inProgress);
            // The listener captures the entry rather than the position, so a tap still reaches the
            // right commenter after earlier rows are removed.
            text.setOnClickListener(v -> unblock(state));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };
    public RecyclerView list;
    // The running requests' way back to this list; cleared when the screen goes.
    public final CommenterRef ref = new CommenterRef(new CommenterView(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        JsonPostTask request = post(CommentsServer.INSTANCE.getBlockedUrl(), null);
        request.onFinishSignal.add(e -> {
            // A response that is not a JSON object gives null here and is handled as a failed
            // load.
            JsonElement commenters = request.response instanceof JsonObject ? ((JsonObject) request.response).get("commenters") : null;
            if (!request.isSuccess() || !(commenters instanceof JsonArray)) {
                MpLoggerKt.p("BlockedCommenters", "load failed: " + request.getError());
                return;
            }
            // The list is cleared before refilling so that repeating the load never shows a
            // commenter twice.
            items.clear();
            for (JsonElement c : (JsonArray) commenters) {
                items.add(new CommenterState(JsonUtil.getString(c, "commenterHex"), JsonUtil.getString(c, "name")));
            }
            adapter.notifyDataSetChanged();
        });
        request.start();
    }

    @Override
    protected void onDestroy() {
        ref.listener = null;
        super.onDestroy();
    }

    public final void unblock(CommenterState state) {
        // Ignores repeated taps while a request for this commenter is still running, so only one
        // unblock is sent.
        if (state.inProgress) return;
        state.inProgress = true;
        adapter.notifyItemChanged(items.indexOf(state));
        JsonPostTask request = post(CommentsServer.INSTANCE.getUnblockUrl(), state.id);
        request.onFinishSignal.add(e -> {
            // The position is found again at finish because other rows may have been removed
            // meanwhile. It is -1 if the entry is gone.
            int position = items.indexOf(state);
            if (!request.isSuccess()) {
                new BlockedCommenterErrorHandler(state, ref, position).onError(null, new IOException(String.valueOf(request.getError())));
            } else if (ref.listener != null && position >= 0) {
                items.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        request.start();
    }

    // A request to the comments server for the signed-in commenter, about one commenter if given.
    private static JsonPostTask post(String url, String commenterHex) {
        Map<String, JsonElement> params = new LinkedHashMap<>();
        params.put("commenterToken", JsonValues.string(AppSettings.getString("commenterToken")));
        // The load passes null here, so its body carries only the token.
        if (commenterHex != null) params.put("commenterHex", JsonValues.string(commenterHex));
        JsonPostTask request = new JsonPostTask(url, new JsonObject(params));
        request.headers = CommentsServer.INSTANCE.buildBaseHeaders();
        return request;
    }

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }
}
