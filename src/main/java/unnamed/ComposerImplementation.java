package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// A composer's slots of one composition: values remembered in order, locals provided by key,
// and the change checks of the values read this time against the last.
public class ComposerImplementation {
    public int compoundKeyHash;
    public final HashMap<Object, Object> locals = new HashMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Object> checked = new ArrayList<>();
    public int slot;
    public int checkIndex;

    // Starts a new pass over the slots.
    public void restart() {
        // Stored slots and checks stay; only the read positions go back to the start.
        slot = 0;
        checkIndex = 0;
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    public Object rememberedValue() {
        // Reading moves slot on even when the slot is empty, so updateRememberedValue writes at
        // slot - 1, the place just read.
        return slot < slots.size() ? slots.get(slot++) : advanceEmpty();
    }

    private Object advanceEmpty() {
        slot++;
        return ComposerConstants.empty;
    }

    public void updateRememberedValue(Object value) {
        // Must follow rememberedValue: with slot 0, i is -1 and set throws.
        int i = slot - 1;
        while (slots.size() <= i) slots.add(ComposerConstants.empty);
        // Padding keeps index i in range, e.g. with 2 slots and slot 4, indices 2 and 3 are padded
        // and index 3 then gets the value.
        slots.set(i, value);
    }

    // Whether the value differs from the one checked at this place the last time.
    public boolean changed(Object value) {
        int i = checkIndex++;
        // A place never checked before counts as changed.
        if (i >= checked.size()) {
            checked.add(value);
            return true;
        }
        // Compared with equals, so an equal new object is no change; changedInstance compares
        // identity instead.
        boolean changed = !Objects.equals(checked.get(i), value);
        checked.set(i, value);
        return changed;
    }

    public boolean changedInstance(Object value) {
        int i = checkIndex++;
        if (i >= checked.size()) {
            checked.add(value);
            return true;
        }
        boolean changed = checked.get(i) != value;
        checked.set(i, value);
        return changed;
    }
}
