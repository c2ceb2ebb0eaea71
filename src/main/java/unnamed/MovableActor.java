package unnamed;

// An actor that can be moved along x in world units.
public interface MovableActor {
    float getWorldX();

    /**
     * x is in world units.
     */
    void setWorldX(float x);

    int getDirectionSign();

    float getWorldScale();
}
