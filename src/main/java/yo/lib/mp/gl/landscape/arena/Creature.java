package yo.lib.mp.gl.landscape.arena;

import unnamed.ArenaModel;
import unnamed.BirdInfo;

// An arena actor that can follow a target (the dog-cat play's target); arenaModel is the model of its landscape.
public abstract class Creature extends yo.lib.mp.gl.landscape.actor.LandscapeActor {
    public ArenaModel arenaModel;
    public BirdInfo target;

    public Creature(unnamed.Partition partition, unnamed.DisplayObject content) {
        super(partition, content);
    }

    /**
     * A null target means none; clearTarget() and setTarget(null) have the same effect.
     */
    public boolean hasTarget() {
        return target != null;
    }

    public BirdInfo getTarget() {
        return target;
    }

    /**
     * Passing null here is the same as clearTarget(), so hasTarget() then returns false.
     */
    public void setTarget(BirdInfo target) {
        this.target = target;
    }

    public void clearTarget() {
        target = null;
    }
}
