/*
 * One role's step in a joint activity; it adds nothing beyond ActivityStep.
 */
package unnamed;

public class PattyCakeStep extends ActivityStep {
    public PattyCakeStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
