/*
 * One role's step in a joint activity; it adds nothing beyond ActivityStep.
 */
package unnamed;

public class PhotoStep extends ActivityStep {
    public PhotoStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
