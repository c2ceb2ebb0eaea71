/*
 * Shows landscapes read from two file repositories in a RecyclerView, one row each plus an
 * optional trailing status row. load runs when the view is created and clears and refills the
 * shared items list. Before loading it sends StatusEvent 1, and afterwards 0 or 2, through a
 * MultiCaseLambda built on the adapter. Each loaded entry becomes a LandscapeItem with a title and
 * an optional photo thumbnail. The adapter reads the fragment's items directly, so its rows follow
 * whatever load last filled in.
 */
package yo.host.ui.landscape;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import unnamed.CategoryItemHandler;
import unnamed.CategoryItemView;
import unnamed.FileLandscapeRepository;
import unnamed.ItemBinding;
import unnamed.ItemHolder;
import unnamed.ItemSettings;
import unnamed.LandscapeEntry;
import unnamed.LandscapeItem;
import unnamed.LandscapeItemAdapter;
import unnamed.LoadStatus;
import unnamed.Localizer;
import unnamed.LongClickHandler;
import unnamed.MultiCaseLambda;
import unnamed.OrganizerView;
import unnamed.StatusAdapter;
import unnamed.StatusEvent;
import unnamed.ThumbnailLoader;

// The landscape organizer screen: the landscapes of the author and recent categories, one row each; a tap picks one.
public class LandscapeOrganizerFragment extends androidx.fragment.app.Fragment {
    public static int stable;
    public OrganizerView viewModel = new OrganizerView();
    /**
     * Both fields point at the same OrganizerView.
     */
    public OrganizerView organizer = viewModel;
    public ThumbnailLoader thumbnailLoader = new ThumbnailLoader();
    /**
     * Author comes before recent, so author landscapes are listed first.
     */
    public final FileLandscapeRepository[] repositories = {new FileLandscapeRepository("author"), new FileLandscapeRepository("recent")};
    public final ArrayList<LandscapeItem> items = new ArrayList<>();
    public ListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on the hosting activity with the same case, 5, that the activity's back press
        // uses.
        viewModel.resultCallback = new MultiCaseLambda(requireActivity(), 5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ListAdapter(this);
        list.setAdapter(adapter);
        // Must follow the adapter's creation, since load builds its status callback on adapter.
        load();
        return list;
    }

    // Lists the landscapes of the categories available; one whose manifest can't be read leaves the error row.
    public void load() {
        MultiCaseLambda status = new MultiCaseLambda(adapter, 6);
        status.invoke(new StatusEvent(1));
        // Clearing first keeps a reload, as after the storage grant, from duplicating rows.
        items.clear();
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] failed = {false};
        for (FileLandscapeRepository repository : repositories) {
            // A repository that is not available adds no rows and no error.
            if (!repository.isAvailable()) continue;
            for (LandscapeEntry entry : repository.loadLandscapeItems()) {
                repository.startLoad(entry, loaded -> {
                    // A null result flags the error and skips the entry, adding no row.
                    if (loaded == null) {
                        failed[0] = true;
                        return null;
                    }
                    LandscapeItem item = new LandscapeItem(entry.id);
                    // The manifest name is preferred; without a manifest or name, a folder
                    // ".../forest" gives the title "forest".
                    String name = entry.info.getHasManifest() ? entry.info.getManifest().getName() : null;
                    File folder = new File(entry.info.getLocalPath());
                    item.title = name != null ? name : folder.getName();
                    File photo = new File(folder, "photo.jpg");
                    if (photo.isFile()) item.thumbnailUrl = "file://" + photo.getPath();
                    items.add(item);
                    return null;
                });
            }
        }
        // 2 if any entry failed, otherwise 0.
        status.invoke(new StatusEvent(failed[0] ? 2 : 0));
    }

    // The list's rows: the landscapes, bound by LandscapeItemAdapter, then a status row while loading or after an error.
    public static class ListAdapter extends StatusAdapter {
        public final LandscapeOrganizerFragment fragment;
        public final LandscapeItemAdapter rows;
        public final ItemSettings settings = new ItemSettings();

        public ListAdapter(LandscapeOrganizerFragment fragment) {
            this.fragment = fragment;
            this.rows = new LandscapeItemAdapter(new CategoryItemHandler(fragment, 2));
        }

        @Override
        public int getItemCount() {
            // With 3 items and PROGRESS there are 4 rows; DEFAULT adds no status row.
            return fragment.items.size() + (status == LoadStatus.DEFAULT ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a landscape row; type 1 is the status row past the last item.
            return position < fragment.items.size() ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Landscape rows reuse the view made by LandscapeItemAdapter, wrapped with its image
            // loader.
            if (viewType == 0) return new CategoryItemView(rows.onCreateViewHolder(parent).itemView, rows.imageLoader);
            // The status row is a bare TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= fragment.items.size()) {
                ((TextView) holder.itemView).setText(Localizer.translate(status == LoadStatus.PROGRESS ? "Loading..." : "Error"));
                return;
            }
            LandscapeItem item = fragment.items.get(position);
            // Binding is delegated to LandscapeItemAdapter with one ItemSettings shared by all
            // rows.
            rows.onBindViewHolder(new ItemHolder(holder.itemView), new ItemBinding(item, position, settings));
            // The cast holds because type 0 holders are created as CategoryItemView; the listener
            // is set on each bind because holders are recycled.
            holder.itemView.setOnLongClickListener(new LongClickHandler((CategoryItemView) holder, item, 0));
        }
    }
}
