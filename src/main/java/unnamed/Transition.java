package unnamed;

// A navigation step of a screen's fragment (back, next): invoke tells it whether the work before it succeeded.
public class Transition {
    public final androidx.fragment.app.Fragment fragment;
    public final kotlin.jvm.functions.Function1<Boolean, ?> step;

    public Transition(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1<Boolean, ?> step) {
        this.fragment = fragment;
        this.step = step;
    }

    public void invoke(boolean success) {
        // success tells whether the work before this step succeeded; step decides what false
        // means.
        step.invoke(success);
    }
}
