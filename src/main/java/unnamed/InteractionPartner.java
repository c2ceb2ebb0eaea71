/*
 * Base for arena scripts that work on a creature together with a partner, in one of two behaviours
 * fixed by the constructor. In mode 1, activation looks up the creature's PartnerHandler in the
 * play's partners map, and attaching claims that handler and may give the play's target to the
 * creature. Release in mode 1 clears that target and may start the play. In mode 0, spawnPartner
 * creates a ThreadHost partner, and dispose tears it down before starting the owner callback.
 * onAttach relies on onActivate having set partner first.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.Creature;

public abstract class InteractionPartner extends ArenaHost {
    /**
     * 1 when built from a DogCatTailPlay, 0 when built from a name. It selects which lifecycle
     * branches run.
     */
    public final int mode;
    /**
     * A DogCatTailPlay in mode 1. In mode 0, dispose reads it as a TrackedCallback.
     */
    public ActionCallback owner;
    /**
     * A PartnerHandler in mode 1, or the ThreadHost set by spawnPartner in mode 0.
     */
    public Object partner;

    public InteractionPartner(DogCatTailPlay owner) {
        super("Interaction.Partner");
        mode = 1;
        this.owner = owner;
    }

    @Override
    public void onActivate() {
        switch (mode) {
            case 1:
                super.onActivate();
                DogCatTailPlay owner = (DogCatTailPlay) this.owner;
                Creature arena = (Creature) getModel();
                PartnerHandler handler = (PartnerHandler) owner.partners.get(arena);
                // A creature missing from the partners map fails here, so the play must register
                // it before this script activates.
                if (handler != null) {
                    this.partner = handler;
                } else {
                    Preconditions2.fail("Required value was null.");
                }
                return;
            default:
                super.onActivate();
                return;
        }
    }

    @Override
    public void onAttach() {
        switch (mode) {
            case 1:
                DogCatTailPlay dogCatTailPlay = (DogCatTailPlay) this.owner;
                super.onAttach();
                PartnerHandler partnerHandler = (PartnerHandler) this.partner;
                // Throws if onActivate has not set the partner.
                if (partnerHandler == null) {
                    Objects2.throwUninitialized("partner");
                    throw null;
                }
                // The creature takes the play's target only when the handler is idle and a target
                // exists. A creature that already has a target fails the check rather than being
                // overwritten.
                if (!partnerHandler.busy) {
                    BirdInfo birdInfo = dogCatTailPlay.target;
                    if (birdInfo != null) {
                        if (((Creature) getModel()).hasTarget()) {
                            Preconditions2.fail("Check failed.");
                            return;
                        }
                        ((Creature) getModel()).setTarget(dogCatTailPlay.target);
                    }
                }
                PartnerHandler handler = (PartnerHandler) MapUtils.getRequired((Creature) getModel(), dogCatTailPlay.partners);
                // Each handler accepts one interaction. A second script attaching for the same
                // creature fails the requirement.
                if (handler.interaction == null) {
                    handler.interaction = this;
                } else {
                    Preconditions2.failRequirement("Failed requirement.");
                }
                return;
            default:
                super.onAttach();
                return;
        }
    }

    @Override
    public void onDispose() {
        switch (this.mode) {
            // The partner is disposed before the base teardown, and the owner is started
            // afterwards and then cleared. A second dispose therefore finds no owner and starts
            // nothing.
            case 0:
                ThreadHost threadHost = (ThreadHost) this.partner;
                if (threadHost != null) {
                    threadHost.dispose();
                }
                super.onDispose();
                TrackedCallback trackedCallback = (TrackedCallback) this.owner;
                if (trackedCallback != null) {
                    trackedCallback.start();
                }
                this.owner = null;
                return;
            default:
                super.onDispose();
                return;
        }
    }

    @Override
    public void onRelease() {
        switch (mode) {
            case 1:
                DogCatTailPlay dogCatTailPlay = (DogCatTailPlay) this.owner;
                BirdInfo birdInfo = dogCatTailPlay.target;
                // Clears the target only if the creature still holds the play's target, so a
                // target set elsewhere is kept.
                if (birdInfo != null && Objects2.equal(((Creature) getModel()).getTarget(), dogCatTailPlay.target)) {
                    ((Creature) getModel()).clearTarget();
                }
                // Starts the play only if this script was attached, the play is ready and the play
                // is not done.
                if (this.attached && dogCatTailPlay.ready && !dogCatTailPlay.done) {
                    dogCatTailPlay.start();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ArenaModel getArenaModel() {
        ArenaModel arenaModel = ((Creature) getModel()).arenaModel;
        arenaModel.getClass();
        return arenaModel;
    }

    public void spawnPartner() {
        // Builds a dropping ThreadHost with direction 1 or 2 by coin flip, plus a random
        // DIRECTIONS entry stored under the first key. It then runs the host's action as a step of
        // this script.
        ThreadHost threadHost = new ThreadHost(getArenaModel());
        threadHost.dropMode = DropMode.DROPPING;
        threadHost.setDirection(RandomUtils.coin.flip() ? 1 : 2);
        Integer[] numArr = ThreadHost.DIRECTIONS;
        // pickRandom gets a copy of the shared array. A null pick fails instead of setting a
        // partner.
        Object picked = ArrayUtils.pickRandom(Arrays.copyOf(numArr, numArr.length));
        if (picked != null) {
            int intValue = ((Number) picked).intValue();
            threadHost.properties.set(ThreadHost.KEYS[0], Integer.valueOf(intValue));
            this.partner = threadHost;
            addAction(new ScriptRunStep(threadHost.createAction(null)), null);
            return;
        }
        Preconditions2.fail("Required value was null.");
    }

    public InteractionPartner(String str) {
        super(str);
        mode = 0;
    }
}
