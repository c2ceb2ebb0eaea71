package unnamed;

// A script made of steps run one after another.
public class ScriptSequence extends SequenceScript {
    // One script of the sequence, by its class.
    public static class Entry {
        public final ArenaHost script;
        public final kotlin.reflect.KClass<?> scriptClass;

        public Entry(ArenaHost script) {
            this.script = script;
            // The Kotlin class is that of the runtime class, not of the declared type.
            this.scriptClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(script.getClass());
        }
    }

    public final java.util.ArrayList<ArenaHost> entries = new java.util.ArrayList<>();
    public int activeIndex;

    public ScriptSequence() {
        super("ScriptSequence");
    }

    // The script of the sequence running now.
    public Entry activeEntry() {
        // An empty sequence reports itself, and an index past the end clamps to the last entry.
        // For example, index 5 of 3 entries gives entry 2.
        return new Entry(entries.isEmpty() ? this : entries.get(Math.min(activeIndex, entries.size() - 1)));
    }
}
