/*
 * Drives one side of a dog and cat tail-play scene: mode 1 acts as the dog script and any other
 * mode as the cat. In mode 0, startFinishing ends the play by handing the scene controller back to
 * the arena or walking it out. The dog side waits in checkPartnerReady until the handler
 * registered for the scene controller reaches a usable state. Both scripts share the scene object
 * and are marked exclusive.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class TailPlayScript extends AnimalScript {
    public final DogCatTailPlay scene;
    public final int mode;

    public TailPlayScript(DogCatTailPlay scene, int startMode) {
        super(scene);
        this.scene = scene;
        this.mode = startMode;
        // Only the cat script is made non-interruptible; each script gets its own name.
        if (this.mode == 1) {
            this.name = "DogCatTailPlay.Dog";
        } else {
            this.name = "DogCatTailPlay.Cat";
            this.interruptible = false;
        }

        this.exclusive = true;
    }

    @Override
    public void startFinishing() {
        // Only mode 0 has a finishing step; every other mode does nothing here.
        switch (this.mode) {
            case 0:
                DogCatTailPlay scene = this.scene;
                DogModel arena = scene.arena;
                SpriteWalker controller = scene.controller;
                // An aborted scene skips the partner handshake, and the controller is detached and
                // reattached to the arena's target at once.
                if (scene.isAborted) {
                    controller.detach();
                    String[] loopNames = DogCatTailPlay.loopNames;
                    AppServices.getTarget(arena).attach(controller);
                } else {
                    PartnerHandler partner = (PartnerHandler) this.partner;
                    if (partner == null) {
                        Objects2.throwUninitialized("partner");
                        throw null;
                    }

                    // Tells the partner that the play is finishing before the controller is moved.
                    partner.setState(PartnerState.FINISHING);
                    // A hidden controller is first placed at the arena's position and direction
                    // and set walking, so it appears where the arena is.
                    if (!controller.isVisible()) {
                        controller.setWorldX(arena.getWorldX());
                        controller.setWorldZ(arena.getWorldZ());
                        controller.setDirection(arena.getDirection());
                        controller.startWalking();
                        controller.setVisible(true);
                    }

                    String[] loopNames = DogCatTailPlay.loopNames;
                    ArenaTarget target = AppServices.getTarget(arena);
                    // Queues an ActorFactory task aimed at the arena's target.
                    this.addTask(new ActorFactory(target), null);
                }

                // In both branches a callback runs after the queued work.
                this.thenRun(new MultiCallbackLambda(this, 28));
                break;
        }
    }

    @Override
    public void checkPartnerReady() {
        switch (this.mode) {
            case 1:
                DogCatTailPlay scene = this.scene;
                SpriteWalker controller = scene.controller;
                // The dog reads the handler that the scene keeps for its controller to decide its
                // next step.
                PartnerHandler handler = (PartnerHandler) scene.partners.get(controller);

                if (handler != null) {
                    // Ordinal 3 marks this script's partner READY and the runner as ready, and
                    // ordinal 4 ends the script. Any other state keeps the dog lying idle with the
                    // second lie-idle animation.
                    int ordinal = handler.state.ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            ArenaHost.playAnimation(this, DogModel.LIE_IDLE_ANIMATIONS[1]);
                        } else {
                            this.finishScript();
                        }
                    } else {
                        PartnerHandler partner = (PartnerHandler) this.partner;
                        if (partner == null) {
                            Objects2.throwUninitialized("partner");
                            throw null;
                        }

                        partner.setState(PartnerState.READY);
                        this.getRunner().setReady(true);
                    }
                } else {
                    // A missing handler is reported, and the check simply returns.
                    Preconditions2.fail("Required value was null.");
                }
                return;
            default:
                // Modes other than 1 use the inherited check.
                super.checkPartnerReady();
        }
    }

    @Override
    public final void logFinish() {
        // Mode 0 logs as the cat and every other mode as the dog.
        switch (this.mode) {
            case 0:
                MpLoggerKt.log("ScriptCat.doFinish()");
                break;
            default:
                MpLoggerKt.log("ScriptDog.doFinish()");
        }
    }
}
