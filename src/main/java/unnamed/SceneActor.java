package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An actor of a scene made of a body actor, played through its animator.
public class SceneActor extends LandscapeActor {
    // The actor leaves the scene.
    public boolean finished;

    /**
     * Hides the actor as well as marking it finished; it is not removed.
     */
    public void finish() {
        finished = true;
        setVisible(false);
    }

    public ArenaActor body;
    public AnimationPlayer animator;

    public SceneActor(Partition partition, DisplayObject content) {
        super(partition, content);
    }

    /**
     * Null until body is set.
     */
    public LandscapeActor getBody() {
        return body;
    }

    public AnimationPlayer getAnimator() {
        return animator;
    }
}
