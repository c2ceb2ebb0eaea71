package unnamed;

// Resolves typeface requests.
public interface TypefaceResolver {
    /**
     * Turns one query into its outcome.
     */
    TypefaceOutcome resolve(TypefaceQuery query);
}
