package unnamed;

// Applies a skin recipe to a widget.
public abstract class StyleAction {
    /**
     * Implementations are registered by name in StyleRegistry.styles.
     */
    public abstract void applySkin(DisplayObject widget);
}
