/*
 * The joint activity "snowball", shared by the given grandpa and grandma actions.
 */
package unnamed;

public class SnowballActivity extends JointActivity {
    public SnowballActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("snowball", grandpa, grandma);
    }
}
