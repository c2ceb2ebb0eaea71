package unnamed;

import android.content.Context;
import android.view.View;

// The view whose virtual children autofill reports on.
public class AutofillView extends View {
    public AutofillView(Context context) {
        // Only the Context constructor exists, so the view can't be inflated from XML.
        super(context);
    }
}
