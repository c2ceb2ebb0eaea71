package unnamed;

// When two values of a state count as the same; defaultPolicy compares with equals.
public class StatePolicy {
    public static final StatePolicy defaultPolicy = new StatePolicy();

    public boolean equivalent(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
