package unnamed;

import java.util.Map;

/**
 * A gait a scene gives its actor for a while: its animation (its speed is the template's
 * speedScale), the frames the feet land on, the step lengths (front, diagonal) and the offsets of
 * starting and ending a walk by angle kind and facing.
 */
public class GaitOverride extends MushroomGait {
    public int firstStepFrame;
    public int secondStepFrame;
    public Vector2 stepLength;
    public Vector2 sideStepLength;
    /**
     * Raw maps, null until set. Keys are the angle kind and facing the class describes.
     */
    public Map startOffsets;
    public Map endOffsets;

    public GaitOverride(String name) {
        super(name);
    }
}
