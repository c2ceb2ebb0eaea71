package unnamed;

// Holds a composition-local value: read in a scope of the current locals.
public interface ps5 {
    /**
     * Reads through scope, so the value follows the locals currently provided.
     */
    Object a(yo3 scope);
}
