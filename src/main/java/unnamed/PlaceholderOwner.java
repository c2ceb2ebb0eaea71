package unnamed;

// Owns a placeholder; hidden hides it.
public class PlaceholderOwner {
    /**
     * False by default, so a new owner's placeholder is shown.
     */
    public boolean hidden;
}
