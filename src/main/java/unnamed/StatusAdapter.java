package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// A list adapter that shows a load status row.
public abstract class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LoadStatus status = LoadStatus.DEFAULT;
}
