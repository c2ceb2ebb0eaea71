package unnamed;

// A font by family, weight, style and synthesis, cached under a key.
public class FontRequest {
    public final Object family;
    public final int weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    /**
     * No equals or hashCode is defined here, so requests with equal fields are still distinct
     * objects.
     */
    public FontRequest(Object family, int weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
