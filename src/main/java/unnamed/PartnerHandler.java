package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** One actor of a joint play (ArenaReadinessGroup): its state, told on stateSignal, and the task it runs for the play. */
public class PartnerHandler {
    public final ArenaActor arena;
    public PartnerState state = PartnerState.NONE;
    public final Signal stateSignal = new Signal();
    // Set once the actor's previous script is being finished for the play.
    public boolean finishing;
    public ScriptTask task;
    // A busy partner keeps its own target; interaction is the partner script attached to the play.
    public boolean busy;
    public InteractionPartner interaction;
    public final ThreadController dispatcher;

    public PartnerHandler(ArenaActor arena) {
        this.arena = arena;
        // Taken from the actor once, at construction.
        this.dispatcher = arena.getThreadController();
    }

    public void setState(PartnerState state) {
        // Setting the same state again sends no signal.
        if (this.state == state) return;
        this.state = state;
        stateSignal.dispatch(this);
    }
}
