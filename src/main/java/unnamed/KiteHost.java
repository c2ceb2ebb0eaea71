package unnamed;

import java.util.ArrayList;

// A mini scene: grandpa flies a kite; segments and anchors are the points of its string.
public class KiteHost extends MiniSceneHost {
    public ArrayList segments = new ArrayList();
    /**
     * Both lists start empty.
     */
    public ArrayList anchors = new ArrayList();

    public KiteHost(String scene) {
        super(scene);
    }
}
