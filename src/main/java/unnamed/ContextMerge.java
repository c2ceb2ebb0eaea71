/*
 * Joins two coroutine contexts. It folds over the original, consuming matching copyable
 * thread-context elements from appended, and then adds whatever is left of appended, copying its
 * copyable elements for the child.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextMerge {
    // original + appended, where a copyable thread-context element present in both is merged, and
    // (for a new coroutine) copied.
    public static CoroutineContext combine(CoroutineContext original, CoroutineContext appended, boolean newCoroutine) {
        // A one-element array lets the lambda shrink appended as keys are consumed.
        CoroutineContext[] leftover = {appended};
        CoroutineContext folded = original.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) -> {
            if (!(element instanceof CopyableThreadContextElement)) return result.plus(element);
            CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
            CoroutineContext.Element other = leftover[0].get(element.getKey());
            if (other == null) return result.plus(newCoroutine ? copyable.copyForChild() : element);
            // Removed here so the second fold does not add this element again.
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(copyable.mergeForChild(other));
        });
        CoroutineContext rest = leftover[0].fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) ->
            result.plus(element instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) element).copyForChild() : element));
        // rest sits on the right of plus, so its elements win any key clash.
        return folded.plus(rest);
    }
}
