package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The yard's sports equipment (the swings, the pull-up bar): who has it and who waits for it, and where it stands. */
public class Equipment {
    public SkinImage owner;
    public final ArrayList<ArenaActor> waiting = new ArrayList<>();
    public float x;

    public SkinImage getOwner() {
        return owner;
    }

    public void setOwner(SkinImage owner) {
        this.owner = owner;
    }

    /**
     * Returns the live list of waiting actors in the order added, not a copy.
     */
    public ArrayList<ArenaActor> getActionQueue() {
        return waiting;
    }
}
