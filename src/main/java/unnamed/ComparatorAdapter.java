/*
 * One Comparator class whose behaviour is fixed by mode at construction, with owner holding what
 * that mode needs. Mode 0 compares by a sequence of key selectors. Mode 3 orders ComponentName
 * values through IPCClientBaseProvider.a. Every other mode calls a two-argument function and
 * converts its Number result to int.
 */
package unnamed;

import android.content.ComponentName;

import com.vk.id.internal.ipc.IPCClientBaseProvider;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int mode;
    public final Object owner;

    public ComparatorAdapter(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // owner must be a Function1 array here. The first selector whose keys differ decides:
            // with selectors (age, name) and equal ages, the names decide, and if every key is
            // equal the result is 0.
            case 0:
                for (Function1 function1 : (Function1[]) this.owner) {
                    int compareValues = ComparisonUtils.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                return 0;
            case 1:
                return ((Number) ((PairComparator) this.owner).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((PairComparator) this.owner).invoke(obj, obj2)).intValue();
            case 3:
                return IPCClientBaseProvider.a((IPCClientBaseProvider) this.owner, (ComponentName) obj, (ComponentName) obj2);
            case 4:
                return ((Number) ((PairFunction) this.owner).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((PairComparator2) this.owner).invoke(obj, obj2)).intValue();
            // Any mode outside 0 to 5 reads owner as an ArenaCallback.
            default:
                return ((Number) ((ArenaCallback) this.owner).invoke(obj, obj2)).intValue();
        }
    }
}
