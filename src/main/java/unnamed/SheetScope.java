package unnamed;

// The scope a sheet's content is laid out in.
public final class SheetScope {
}
