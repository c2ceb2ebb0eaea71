package unnamed;

import android.content.Context;

// The screen a dialog host shows its dialogs on.
public final class DialogScreen {
    public final Context context;

    public DialogScreen(Context context) {
        this.context = context;
    }
}
