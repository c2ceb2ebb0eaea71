package unnamed;

import android.view.View;

import java.util.ArrayList;

// The views attached to an owner while shown.
public class ViewAttacher {
    public final ArrayList<View> views = new ArrayList<>();

    public void attach(View view) {
        // No duplicate check: a view attached twice needs two detaches to go.
        views.add(view);
    }

    public void detach(View view) {
        views.remove(view);
    }
}
