/*
 * Registers the joint activity "photo", passing both partners' actions to JointActivity.
 */
package unnamed;

public class PhotoActivity extends JointActivity {
    public PhotoActivity(ArenaActions grandpa, ArenaActions grandma) {
        super("photo", grandpa, grandma);
    }
}
