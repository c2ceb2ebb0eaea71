package unnamed;

// A part of the stage that may hold the ocean sounds while it is active.
public class StageNode extends DisplayObject {
    public OceanSoundController oceanSounds;
    /**
     * Active from the start until cleared.
     */
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
