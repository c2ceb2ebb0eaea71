/*
 * One role's step in a joint activity; both are handed to ActivityStep.
 */
package unnamed;

public class SnowAngelsStep extends ActivityStep {
    public SnowAngelsStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
