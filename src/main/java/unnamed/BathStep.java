package unnamed;

// The steps of the bath scene.
public enum BathStep {
    /**
     * Listed in scene order: the sponge, then brushing the front.
     */
    SPONGE,
    BRUSH_FRONT
}
