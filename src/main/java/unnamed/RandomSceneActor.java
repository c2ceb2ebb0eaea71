package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// An actor that plays scenes picked at random.
public class RandomSceneActor extends LandscapeActor {
    /**
     * partition and content go unchanged to LandscapeActor.
     */
    public RandomSceneActor(Partition partition, DisplayObject content) {
        super(partition, content);
    }
}
