package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EntryStorage;
import unnamed.IndexRef;
import unnamed.OrderedEntryView;
import unnamed.SpanEmitterCoroutine;
import unnamed.YieldIterator;

@RunWith(RobolectricTestRunner.class)
public class SpanEmitterCoroutineTest {
    @Test
    public void keysComeInChainOrderWithTheCurrentSlotTracked() {
        EntryStorage storage = new EntryStorage(4);
        storage.append(2, "a");
        storage.append(0, "b");
        storage.append(3, "c");
        IndexRef current = new IndexRef();
        YieldIterator keys = new YieldIterator(new SpanEmitterCoroutine(new OrderedEntryView(storage), current, null));
        List<Object> seen = new ArrayList<>();
        List<Integer> slots = new ArrayList<>();
        while (keys.hasNext()) {
            seen.add(keys.next());
            slots.add(current.value);
        }
        assertEquals(List.of("a", "b", "c"), seen);
        assertEquals(List.of(2, 0, 3), slots);
        assertFalse(keys.hasNext());
    }

    @Test
    public void emptyStorageYieldsNothing() {
        YieldIterator keys = new YieldIterator(new SpanEmitterCoroutine(new OrderedEntryView(new EntryStorage(2)), new IndexRef(), null));
        assertFalse(keys.hasNext());
    }
}
