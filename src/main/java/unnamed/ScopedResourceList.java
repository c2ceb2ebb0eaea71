/*
 * Wraps one ArrayList whose element type depends on the methods used. It holds arbitrary elements
 * or multipart entries for the add methods, time ranges for interpolateTime, scope listeners for
 * the notify methods, and (ResourceKey, count) pairs for acquire and release. Each method casts
 * items to its own type, so one instance should serve only one of these roles.
 */
package unnamed;

import android.util.Pair;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ScopedResourceList {
    public ArrayList items;

    public ScopedResourceList(int i, boolean z) {
        this.items = new ArrayList();
    }

    public void add(Object element) {
        this.items.add(element);
    }

    public void addPart(String name, String filename, PartContent part) {
        this.items.add(new MultipartEntry(name, filename, part.contentType, part));
    }

    /**
     * A null value adds nothing. Arrays, collections, iterables and iterators add each element in
     * order, and any other type throws UnsupportedOperationException. An empty array returns
     * before reserving capacity.
     */
    public void addAll(Object value) {
        ArrayList mutableList = this.items;
        if(value != null) {
            if(value instanceof Object[]) {
                Object[] array = (Object[])value;
                if(array.length > 0) {
                    mutableList.ensureCapacity(mutableList.size() + array.length);
                    Collections.addAll(mutableList, array);
                }
                return;
            }
            if(value instanceof Collection) {
                mutableList.addAll(((Collection)value));
                return;
            }
            if(value instanceof Iterable) {
                Iterator iterator = ((Iterable)value).iterator();
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    mutableList.add(element);
                }
                return;
            }
            if(!(value instanceof Iterator)) {
                throw new UnsupportedOperationException("Don\'t know how to spread " + value.getClass());
            }
            Iterator iterator = (Iterator)value;
            while(iterator.hasNext()) {
                Object element = iterator.next();
                mutableList.add(element);
            }
        }
    }

    public void addText(String name, String value) {
        ArrayList mutableList = this.items;
        Charset charset = Encodings.DEFAULT;
        // Text is encoded with Encodings.DEFAULT and stored as a text/plain part with no filename
        // or separate content type.
        byte[] bytes = value.getBytes(charset);
        PartContent content = new PartContent("text/plain", bytes);
        mutableList.add(new MultipartEntry(name, null, null, content));
    }

    /**
     * Uses the first range that contains value and returns -1 when none does. The position is
     * rounded to a whole percent and then applied between the range's times: range 10..20, value
     * 15 and times 1000..3000 give 50%, so 2000*50/100+1000 = 2000.
     */
    public long interpolateTime(float value) {
        ArrayList list = this.items;
        TimeRange2 range = null;
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            TimeRange2 candidate = (TimeRange2)list.get(i);
            if(candidate.start <= value && value <= candidate.end) {
                range = candidate;
                break;
            }
        }
        if(range == null) {
            return -1L;
        }
        int percent = CollectionUtils.roundToInt((value - range.start) / (range.end - range.start) * 100.0f);
        TimePoint startTime = range.startTime;
        // A matched range that lacks either time calls Preconditions2.fail and returns 0.
        if(startTime == null) {
            Preconditions2.fail("Required value was null.");
            return 0L;
        }
        TimePoint endTime = range.endTime;
        if(endTime == null) {
            Preconditions2.fail("Required value was null.");
            return 0L;
        }
        return (endTime.value - startTime.value) * ((long)percent) / 100L + startTime.value;
    }

    /**
     * Listeners run from last to first, so one that removes itself during the call does not shift
     * entries still to be visited.
     */
    public void notifyPaused(ScopeOwner owner, int i, int i1) {
        for(int v = this.items.size() - 1; v >= 0; --v) {
            ((ScopeListener)this.items.get(v)).onPaused(owner, i, i1);
        }
    }

    public void notifyResumed(ScopeOwner owner, int i, int i1) {
        for(int v = this.items.size() - 1; v >= 0; --v) {
            ((ScopeListener)this.items.get(v)).onResumed(owner, i, i1);
        }
    }

    /**
     * A null key returns false; otherwise the entry is found by name and keys. At count 1 the key
     * is closed, on its scope's scheduler when z is true or at once otherwise, and the entry is
     * removed with true returned. Above 1 the count only drops by one.
     */
    public boolean release(ResourceKey key, boolean z) {
        ArrayList list = this.items;
        if(key != null) {
            int size = list.size();
            for(int i = 0; i < size; ++i) {
                Pair entry = (Pair)list.get(i);
                ResourceKey stored = (ResourceKey)entry.first;
                if(stored.name.equals(key.name) && Objects2.equal(stored.keys, key.keys)) {
                    if(((Number)entry.second).intValue() == 1) {
                        if(z) {
                            // Close on the scope's scheduler instead of immediately.
                            ResourceScope scope = stored.scope;
                            PageController task = new PageController(entry, 8);
                            Scheduler scheduler = scope.getScheduler();
                            ScopeTask scopeTask = new ScopeTask(scope, task, 0);
                            ((BaseScheduler)scheduler).execute(scopeTask);
                        }
                        else {
                            stored.close();
                        }
                        list.remove(i);
                        return true;
                    }
                    Pair current = (Pair)list.get(i);
                    Integer count = ((Number)((Pair)list.get(i)).second).intValue() - 1;
                    Object first = current.first;
                    list.set(i, new Pair(first, count));
                }
            }
        }
        return false;
    }

    /**
     * An equal name and key set returns the stored key with its count raised by one, so repeated
     * acquires share one ResourceKey. Otherwise a new key is stored with count 1, and each acquire
     * needs its own release before the key is closed.
     */
    public ResourceKey acquire(ResourceScope scope, String name, Set keys) {
        ArrayList list = this.items;
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            ResourceKey key = (ResourceKey)((Pair)list.get(i)).first;
            if(key.name.equals(name) && Objects2.equal(key.keys, keys)) {
                Pair current = (Pair)list.get(i);
                Integer count = ((Number)((Pair)list.get(i)).second).intValue() + 1;
                Object first = current.first;
                list.set(i, new Pair(first, count));
                return (ResourceKey)((Pair)list.get(i)).first;
            }
        }
        ResourceKey created = new ResourceKey(scope, name, keys);
        list.add(new Pair(created, Integer.valueOf(1)));
        return created;
    }

    public ScopedResourceList(int n) {
        this.items = new ArrayList(n);
    }

    /**
     * items stays null here, so it must be assigned before any method runs.
     */
    public ScopedResourceList() {
    }
}
