/*
 * Winter landscape script in which grandpa pulls the given arena actor on a sled. onStart switches
 * grandpa to the sled animation set, skin and bounds, and faces him in a random direction at a
 * computed start X. It then queues a move toward the arena's target, registers a step callback and
 * runs a repeating animation. While sledReleased is false, onTick keeps the arena actor beside
 * grandpa on every tick. onFinish ends the arena's current script and restores walk mode and
 * default bounds.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaSledPullScript extends LandscapeScript {
    public boolean sledReleased;
    public final ArenaActor arena;

    public GrandpaSledPullScript(ArenaActor arena) {
        super("ScriptGrandpaSledPull");
        this.arena = arena;
    }

    @Override
    public final boolean isAvailable() {
        return !getEnvironment().isBusy() && ec2.c(getSeasonId(), "winter");
    }

    @Override
    public final void onFinish() {
        boolean cancelled = this.isCancelled;
        ArenaActor arena = this.arena;
        // A cancelled run cancels the arena's current script. A normal end finishes that script
        // only while sledReleased is still false, so a released sled keeps its own script.
        if (cancelled) {
            ActionCallback currentScript = arena.getCurrentScript();
            if (currentScript != null) {
                currentScript.cancel();
            }
        } else if (!sledReleased) {
            ActionCallback currentScript = arena.getCurrentScript();
            if (currentScript != null) {
                currentScript.finish(null);
            }
        }
        ((GrandpaActor) getActor()).setMode("walk");
        ((GrandpaActor) getActor()).getBounds().set(((GrandpaActor) getActor()).getDefaultBounds());
        restoreDefaults();
    }

    @Override
    public final void onStart() {
        prepare();
        ((GrandpaActor) getActor()).setAnimationSet(new AnimationTemplate("sled"));
        ((GrandpaActor) getActor()).setSkin(0, 0, "sled/0");
        ((GrandpaActor) getActor()).getBounds().set(((GrandpaActor) getActor()).getSledBounds());
        ((GrandpaActor) getActor()).setGroundLevel(getScene().world.ground.level);
        ((GrandpaActor) getActor()).setDirection(Defaults.random.nextBoolean() ? 1 : 2);
        ((GrandpaActor) getActor()).setWorldX(ArenaActor.computeStartX((GrandpaActor) getActor(), DirectionMath.sign(((GrandpaActor) getActor()).getDirection()), 2));
        runAction(new MoveToAction(arena.findTarget(null)), null);
        addCallback(new ScriptStep(this, 0));
        RunAnimationRequest request = new RunAnimationRequest();
        request.repeat = true;
        runParallel(request, null);
        proceed();
    }

    @Override
    public final void onTick(long delta) {
        // After release the arena actor is no longer moved with grandpa.
        if (sledReleased) {
            return;
        }
        float worldX = ((GrandpaActor) getActor()).getWorldX();
        ArenaActor arena = this.arena;
        arena.setWorldX(worldX);
        // The pig faces away from grandpa, so shift it to the other side of the sled.
        if (ec2.c(arena.getName(), "pig") && arena.getDirection() != ((GrandpaActor) getActor()).getDirection()) {
            float arenaX = arena.getWorldX();
            // Example: scale 0.5 and direction sign 1 give 0.5 * -179 * 1 * 2 = -179, so the pig
            // moves 179 units against grandpa's facing.
            arena.setWorldX(arena.getScale() * -179.0F * ((GrandpaActor) getActor()).getDirectionSign() * 2.0F + arenaX);
        }
        // Placed 2 units further in Z than grandpa.
        arena.setWorldZ(((GrandpaActor) getActor()).getWorldZ() + 2.0F);
    }
}
