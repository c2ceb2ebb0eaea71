package unnamed;

import java.util.ArrayList;

// The fields of a serialized form, each with its descriptor; top-level ones have no parent.
public class FieldRegistry {
    public static class Descriptor {
        public final String name;
        /**
         * Null for a top-level field. Follow the parents to build the full path.
         */
        public final Descriptor parent;

        public Descriptor(String name, Descriptor parent) {
            this.name = name;
            this.parent = parent;
        }

        public String getName() {
            return name;
        }

        public Descriptor getParent() {
            return parent;
        }
    }

    public static class Entry {
        public final Descriptor descriptor;

        public Entry(Descriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    public final Entries entries = new Entries();

    public static class Entries {
        /**
         * Kept in the order added. get throws outside 0 to size minus 1.
         */
        public final ArrayList<Entry> list = new ArrayList<>();

        public int size() {
            return list.size();
        }

        public Entry get(int i) {
            return list.get(i);
        }
    }
}
