package unnamed;

import android.view.KeyEvent;

// A key event handed to the session's input handler.
public class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        // Holds the Android event as given.
        this.event = event;
    }
}
