package unnamed;

// A moving thing on a landscape: world position, speed, rotation, and a signal when disposed.
public class Actor extends SkinImage {
    public float vx;
    public float vy;
    public float worldX;
    public float worldY;
    public float rotation;
    public float screenX;
    public final Signal onDisposed = new Signal();

    public float getWorldX() {
        return worldX;
    }

    /**
     * Only the world position changes; screenX is a separate field and stays as it was.
     */
    public void setWorldX(float worldX) {
        this.worldX = worldX;
    }

    public float getWorldY() {
        return worldY;
    }

    public void setWorldY(float worldY) {
        this.worldY = worldY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScreenX() {
        return screenX;
    }
}
