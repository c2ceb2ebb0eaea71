package unnamed;

// Named properties of an actor (a spawned partner's direction ...).
public class ActorProperties extends java.util.HashMap<String, Object> {
    /**
     * Same as put, with the previous value dropped.
     */
    public void set(String key, Object value) {
        put(key, value);
    }
}
