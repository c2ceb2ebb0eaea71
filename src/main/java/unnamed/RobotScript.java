package unnamed;

/** Grandpa plays with his robot. */
public class RobotScript extends PastimeScript {
    public RobotScript() {
        // The script's name and its default animation, in that order.
        super("grandpa_robot", "robot/default");
    }
}
