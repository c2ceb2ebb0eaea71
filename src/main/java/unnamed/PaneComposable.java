/*
 * Function object that a composable call uses to run the Pane composable again with the content,
 * modifier, style and listener it captured. The changed value passed to the constructor is not
 * kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PaneComposable implements Lambda2 {
    public final Callback0 content;
    public final Modifier modifier;
    public final PaneStyle style;
    public final PaneListener listener;

    public PaneComposable(Callback0 content, Modifier modifier, PaneStyle style, PaneListener listener, int changed) {
        super();
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // A fresh flag value computed from 1 is passed on, not the caller's value.
        int flags = ComposeFlags.updateChanged(1);
        ListenerSupport.Pane(this.content, this.modifier, this.style, this.listener, composer, flags);
        return UnitValue.INSTANCE;
    }
}
