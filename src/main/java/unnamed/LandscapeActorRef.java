package unnamed;

// A landscape object's place in the world.
public class LandscapeActorRef {
    /**
     * The world x, not a screen x; getWorldX returns it unchanged.
     */
    public float worldX;

    public float getWorldX() {
        return worldX;
    }
}
