package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A sprite drawn at a depth of its own (pseudoZ) instead of its world z.
public class DepthSprite extends LandscapeActor {
    /**
     * Only hands partition and content to LandscapeActor; no depth is set here.
     */
    public DepthSprite(Partition partition, DisplayObject content) {
        super(partition, content);
    }
}
