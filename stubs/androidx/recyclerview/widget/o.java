// Stand-in for the renamed RecyclerView.ViewHolder `o` the project names: the real ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o extends RecyclerView.ViewHolder {
    public o(View itemView) {
        super(itemView);
    }
}
