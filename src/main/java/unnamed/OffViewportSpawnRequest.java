package unnamed;

// Where an actor is to appear outside the viewport: the side (1 left, 2 right, 3 up, 4 down) and the x there.
public class OffViewportSpawnRequest {
    public int side;
    public float worldX;

    /**
     * Returns worldX as stored; side does not change it.
     */
    public float computeWorldX() {
        return worldX;
    }
}
