package unnamed;

// The script of the pig going home through its door.
public class PigHomeScript {
    public final GaitActor pig;
    public final LandscapeActorRef door;
    public final ArenaHost host;

    /**
     * Holds the pig, its door and the host; callbacks reach the pig through getPig.
     */
    public PigHomeScript(GaitActor pig, LandscapeActorRef door, ArenaHost host) {
        this.pig = pig;
        this.door = door;
        this.host = host;
    }

    public GaitActor getPig() {
        return pig;
    }

    public ArenaHost getHost() {
        return host;
    }
}
