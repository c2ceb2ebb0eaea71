package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// An actor that runs its default script whenever it is idle.
public class DisposableScript extends LandscapeActor {
    // Sounds of knocks on wood.
    public static final String[] knockSounds = StringSequences.numbered(3, 1, "village/knock_");
    /**
     * Adds no state; the partition and content go to LandscapeActor unchanged.
     */
    public DisposableScript(Partition partition, DisplayObject content) {
        super(partition, content);
    }
}
