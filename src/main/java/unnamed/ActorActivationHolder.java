package unnamed;

// An actor script that starts a child step each time the previous one ends, until it is finished.
public class ActorActivationHolder extends ArenaHost {
    public boolean finished;
    public final java.util.ArrayList<ActorEvent> events = new java.util.ArrayList<>();

    public ActorActivationHolder() {
        super("ActorActivationHolder");
    }

    /**
     * Only records the event. Args are ignored, and no child is started here.
     */
    public void runChild(ActorEvent event, Object args) {
        events.add(event);
    }
}
