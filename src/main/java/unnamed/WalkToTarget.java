package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Walks the actor to a partner who waits for him (to x = targetX), then runs the target factory's follow-up. */
public class WalkToTarget extends Command {
    /**
     * The step is SPEED * delta: a delta of 0.5 moves the actor 40.
     */
    public static final float SPEED = 80.0f;
    public final ArenaActor target;
    public float targetX;
    public Callback0 targetFactory;

    public WalkToTarget(ArenaActor target) {
        this.target = target;
        // targetX is the partner's x at construction; it does not follow him later unless
        // setTargetX is called.
        targetX = target.getWorldX();
    }

    public void setTargetX(float x) {
        targetX = x;
    }

    // The partner is still there to walk to.
    public boolean canWalk() {
        // False once the partner is disposed or removed from his parent.
        return !target.isDisposed() && target.parent != null;
    }

    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        actor.setVisible(true);
        actor.setDirection(targetX < actor.getWorldX() ? 1 : 2);
    }

    @Override
    public void update(float delta) {
        ArenaActions actor = getScriptActor();
        float dx = targetX - actor.getWorldX();
        float step = SPEED * delta;
        // Snaps when the rest fits within one step, so the actor never overshoots: dx 30 with step
        // 40 lands exactly on targetX.
        if (Math.abs(dx) <= step) {
            actor.setWorldX(targetX);
            // The follow-up runs before reset().
            if (targetFactory != null) targetFactory.invoke();
            reset();
        } else {
            actor.setWorldX(actor.getWorldX() + Math.signum(dx) * step);
        }
    }
}
