package unnamed;

import java.util.ArrayList;

// The links registered in a chain, in order.
public class ChainRegistry {
    public final ArrayList<ChainLink> links = new ArrayList<>();

    /**
     * Adds a link only once; a link already registered keeps its first place.
     */
    public void register(ChainLink link) {
        if (!links.contains(link)) links.add(link);
    }
}
