/*
 * Registers the joint activity "patty_cake", passing both partners' actions to JointActivity.
 */
package unnamed;

public class PattyCakeActivity extends JointActivity {
    public PattyCakeActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("patty_cake", grandpa, grandma);
    }
}
