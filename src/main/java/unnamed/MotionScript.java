package unnamed;

// Moves the script's actor by distance along direction, over time with the easing.
public class MotionScript extends ScriptElement {
    /**
     * The actor moves along +x unless a direction is set.
     */
    public Vector3F direction = new Vector3F(1f, 0f, 0f);
    public Easing easing;
    /**
     * distance is measured along direction and starts at 0.
     */
    public float distance;
    public final float speed;
    public final int mode;

    public MotionScript(float speed, int mode) {
        this.speed = speed;
        this.mode = mode;
    }

    @Override
    public String getScriptName() {
        return "motion";
    }
}
