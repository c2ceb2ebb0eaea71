/*
 * Passes PastimeScript a fixed name and the path lazy/default.
 */
package unnamed;

/** Grandpa idles about. */
public class LazyScript extends PastimeScript {
    public LazyScript() {
        super("grandpa_lazy", "lazy/default");
    }
}
