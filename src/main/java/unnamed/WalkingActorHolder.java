package unnamed;

/** The script of an actor that walks about; a touch on the actor is handed to handleTouch. */
public class WalkingActorHolder extends ArenaHost {
    // The group the actor walks with.
    public Object groupId;

    public WalkingActorHolder(String name) {
        super(name);
    }

    /**
     * Does nothing unless overridden.
     */
    public void handleTouch(TouchEvent event) {
    }

    // Where the walk goes from and to (numbered places of the arena), where the walker is, its pace and how long it waits there.
    public int start;
    public int end;
    public int position;
    /**
     * pace starts at 100 until setPace changes it.
     */
    public int pace = 100;
    public long waitMs;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }
}
