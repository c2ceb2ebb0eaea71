package unnamed;

/**
 * Adds nothing to BaseSheet.
 */
public final class PlaceholderSheet extends BaseSheet {
}
