package unnamed;

import androidx.compose.ui.Modifier;

// A composable part bound to its state, modifier and content.
public class wp2 {
    public final Object state;
    public final Modifier modifier;
    public final Object content;

    /**
     * Stores the references as given; nothing is copied.
     */
    public wp2(Object state, Modifier modifier, Object content) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
    }
}
