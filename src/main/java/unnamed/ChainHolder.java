package unnamed;

import java.util.ArrayList;

// Holds a chain of listeners; the callback of a finished job takes its listener off.
public class ChainHolder {
    /**
     * A finished job's callback takes its listener out of this list.
     */
    public final ArrayList<Listener> chain = new ArrayList<>();

    public ArrayList<Listener> getChain() {
        return chain;
    }
}
