package unnamed;

import android.view.View;

// Which view holds the focus after a move.
public class FocusState {
    public final View focused;

    public FocusState(View focused) {
        // A snapshot: the field does not follow later focus moves.
        this.focused = focused;
    }
}
