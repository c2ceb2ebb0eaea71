/*
 * One role's step in a joint activity; both are handed to ActivityStep.
 */
package unnamed;

public class SnowballStep extends ActivityStep {
    public SnowballStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
