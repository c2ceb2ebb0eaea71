package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

// Steps from a view parent to its own parent.
public final class ParentStep implements Function1<Object, Object> {
    public static final ParentStep INSTANCE = new ParentStep();

    @Override
    public Object invoke(Object parent) {
        // Null at the top of the tree, which ends a walk upward.
        return ((ViewParent) parent).getParent();
    }
}
