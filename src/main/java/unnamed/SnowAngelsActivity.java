/*
 * The joint activity "snow_angels", shared by the given grandpa and grandma actions.
 */
package unnamed;

public class SnowAngelsActivity extends JointActivity {
    public SnowAngelsActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("snow_angels", grandpa, grandma);
    }
}
