/*
 * Exposes one lazily built SPEC value, produced from a SpecLambda constructed with 23.
 */
package unnamed;

public abstract class SharedSpec {
    static {
        SpecLambda builder = new SpecLambda(23);
        SPEC = new LazyValue(0,
                builder
        );
    }

    public static final LazyValue SPEC;
}
