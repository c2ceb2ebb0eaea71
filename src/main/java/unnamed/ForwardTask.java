package unnamed;

// Passes each next value on to its consumer.
public class ForwardTask {
    public final java.util.ArrayList<Integer> values = new java.util.ArrayList<>();

    public Object onNext(Integer value) {
        // Kept in arrival order; the list is never cleared here.
        values.add(value);
        return kotlin.Unit.INSTANCE;
    }
}
