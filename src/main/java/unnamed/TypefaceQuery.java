/*
 * Immutable typeface request: the family, weight, style and synthesis to resolve, plus the
 * resource loader cache key, all fixed at construction for TypefaceResolver.resolve. Style and
 * synthesis are plain int codes.
 */
package unnamed;

// A request for a typeface: family, weight, style and synthesis.
public class TypefaceQuery {
    public final FontFamilyRef family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceQuery(FontFamilyRef family, FontWeightValue weight, int style, int synthesis, Object resourceLoaderCacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
}
