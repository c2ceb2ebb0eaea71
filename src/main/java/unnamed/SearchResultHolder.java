package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The view holder of one location search result.
public class SearchResultHolder extends RecyclerView.ViewHolder {
    public SearchResultHolder(View itemView) {
        // This holds the view as given and binds no data itself.
        super(itemView);
    }
}
