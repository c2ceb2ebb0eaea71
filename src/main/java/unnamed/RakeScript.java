package unnamed;

// Shows the raker's rake again as its state says.
public class RakeScript extends ArenaHost {
    public RakeScript() {
        super("RakeScript");
    }

    public Raker getRaker() {
        // The cast holds only while the script's actor is a Raker.
        return (Raker) getActor();
    }
}
