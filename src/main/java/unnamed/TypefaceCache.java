/*
 * Holds the resolver that typeface requests go to and a field for the last result holder.
 */
package unnamed;

// Resolves and remembers typefaces.
public class TypefaceCache {
    public final TypefaceResolver resolver;
    public ResultHolder lastResult;

    public TypefaceCache(TypefaceResolver resolver) {
        this.resolver = resolver;
    }
}
