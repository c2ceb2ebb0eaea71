/*
 * A skating step bound to a joint activity and a role.
 */
package unnamed;

public class SkatingStep extends ActivityStep {
    public SkatingStep(JointActivity activity, int role) {
        super(activity, role);
    }
}
