/*
 * Passes the id "swings" and both actors' actions to JointActivity.
 */
package unnamed;

public class SwingsActivity extends JointActivity {
    public SwingsActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("swings", grandpa, grandma);
    }
}
