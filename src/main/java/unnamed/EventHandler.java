/*
 * Handles two signals for an arena screen, chosen by index. Index 0 is a per-tick step that
 * cross-fades between the day sprite and the night view, using the engine timer's delta and the
 * fade state kept on the owner. Any other index handles the end of the night-view preload job and
 * starts the night view when it succeeded and night is still enabled.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class EventHandler implements SignalListener {

    public final int index;

    public final ArenaScreen owner;


    public EventHandler(ArenaScreen owner, int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final void onEvent(Object p) {
        switch (index) {
            case 0:
                ((Number) p).longValue();
                ChainOwner chain = owner.getCore().chain;
                ActorRef actor;
                // The fading actor, the night sprite and the night result must all exist; if any
                // is missing the tick fails and changes nothing.
                ActorHolder holder = owner.pendingActor; if (holder != null) actor = (holder.actor);


                else actor = null;

                if (actor == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                NightSprite nightSprite = owner.nightSprite;
                if (nightSprite == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                ChainResult nightResult = owner.nightResult;
                if (nightResult == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                long dt2 = owner.getEngine().model.timer.delta;
                long ticks = owner.fadeTicks;

                // A pending delay is counted down first, and the tick ends without fading. For
                // example, with fadeTicks 100 and delta 160 the value drops to -60 and is clamped
                // to 0; fading starts on the next tick.
                if (ticks != 0) {
                    owner.fadeTicks = ticks - dt2;
                    if (((owner.fadeTicks >= 0)))
                        return;
                    owner.fadeTicks = 0;
                    return;
                }
                // Below, nextOut is reused to mean the fade reached its end.
                boolean nextOut = owner.fadingIn; float alpha = owner.alpha;
                float speed = owner.fadeSpeed;


                if (nextOut) {
                    // Alpha moves by speed times delta: at 0.9 with speed 0.001 and delta 200 it
                    // reaches 1.1, is clamped to 1, and the night actor is attached to the chain
                    // layer before the sprite is removed.
                    owner.alpha = alpha + (speed * dt2);
                    if ((owner.alpha > 1)) {
                        owner.alpha = 1f;
                        Layer layer = chain.getLayer();
                        ActorRef nightActor = nightResult.nightActor;
                        if (nightActor == null) {
                            Preconditions2.fail("Required value was null.");
                            return;
                        }
                        layer.addChild(nightActor);
                        chain.remove(nightSprite);
                        owner.switchTo(nightResult);
                        nextOut = true;
                    } else
                        nextOut = false;
                } else {
                    owner.alpha = alpha - (speed * dt2);
                    // Fading out ends below 0: the night result leaves the chain and the owner
                    // goes back to the sprite.
                    if (((owner.alpha < 0))) {
                        owner.alpha = 0f;
                        chain.remove(nightResult);
                        owner.switchTo(nightSprite);
                        nextOut = true;
                    } else
                        nextOut = false;
                }
                // The clamped alpha is applied on every tick, and onFadeDone runs only on the tick
                // that hits a limit.
                actor.setAlpha(owner.alpha);
                if ((nextOut)) {
                    owner.onFadeDone();
                    return;
                }
                return;

            default:
                ToggleOwner toggle = (ToggleOwner) p;
                WorkerJob job = toggle.getJob();
                // The job reference is cleared before the result is checked, whether the job
                // succeeded, failed or was cancelled.
                owner.nightPreloadJob = null;
                MpLoggerKt.p("onNightViewPreloadFinish(), isCancelled=" + job.isCancelled()
                        + ", error=" + job.getError());
                if (job.isSuccess() && owner.nightEnabled) {
                    owner.startNightView();
                    return;
                } else
                    return;

        }
    }
}
