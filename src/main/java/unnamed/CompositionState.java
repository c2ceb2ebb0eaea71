package unnamed;

import java.util.ArrayList;
import java.util.List;

// A composition: its slot table, its owner and entries kept outside the table.
public class CompositionState {
    public final GroupTable slots = new GroupTable();
    public Object owner;
    public final ArrayList<Object> extras = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes show in extras.
     */
    public List<Object> extraEntries() {
        return extras;
    }
}
