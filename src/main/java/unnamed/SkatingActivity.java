/*
 * The grandpa and grandma joint activity, named "skating".
 */
package unnamed;

public class SkatingActivity extends JointActivity {
    public SkatingActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("skating", grandpa, grandma);
    }
}
