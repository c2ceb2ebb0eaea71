/*
 * One role's step in a joint activity; all its behaviour comes from ActivityStep.
 */
package unnamed;

public class SwingsStep extends ActivityStep {
    public SwingsStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
