/*
 * Tests MapCopyCoroutine, a suspend transform that is called with the current MapHolder; run calls
 * invoke with the runBlocking continuation. If the wrapped function edits its holder and returns
 * null, the result must be a new MapResult with the edit, while the current data stays as it was,
 * so the function must have been handed a copy. If the function returns a MapResult of its own,
 * that same instance must come back frozen, so put then throws IllegalStateException.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MapCopyCoroutine;
import unnamed.MapHolder;
import unnamed.MapResult;

@RunWith(RobolectricTestRunner.class)
public class MapCopyCoroutineTest {
    static Object run(MapCopyCoroutine transform, MapHolder current) throws InterruptedException {
        // The wildcard continuation is cast to the exact type invoke takes.
        Function2<CoroutineScope, Continuation<? super Object>, Object> f = (scope, cont) -> transform.invoke(current, (Continuation<Object>) cont);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    /**
     * Builds a MapResult holding {a=1}, marked frozen or not.
     */
    static MapResult data(boolean frozen) {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        return new MapResult(map, frozen);
    }

    @Test
    public void editingACopyLeavesTheCurrentDataAsItWas() throws Exception {
        MapResult current = data(true);
        Function2<MapHolder, Continuation<? super Object>, Object> edit = (holder, cont) -> {
            ((MapResult) holder).put("b", 2);
            return null;
        };
        // A null return means "keep the edited holder", so the result must be a different object
        // that holds both entries.
        MapResult edited = (MapResult) run(new MapCopyCoroutine(edit, 1), current);
        assertNotSame(current, edited);
        assertEquals("{a=1, b=2}", edited.asMap().toString());
        assertEquals("{a=1}", current.asMap().toString());
    }

    @Test
    public void transformedResultIsFrozen() throws Exception {
        MapResult fresh = data(false);
        // fresh is built unfrozen, so the exception below can only come from the transform
        // freezing it.
        Function2<MapHolder, Continuation<? super Object>, Object> replace = (holder, cont) -> fresh;
        assertSame(fresh, run(new MapCopyCoroutine(replace, 0), data(true)));
        try {
            fresh.put("c", 3);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
