package unnamed;

import java.util.ArrayList;

// Hands out ripples to the nodes of one view, reusing finished ones.
public final class RippleHost {
    public final android.view.View view;
    public final RippleMap holder = new RippleMap();
    public final ArrayList<Ripple> pool = new ArrayList<>();

    public RippleHost(android.view.View view) {
        this.view = view;
    }

    // The node's ripple: the one it holds, else a pooled or new one.
    public Ripple create(Object node) {
        // A node that already holds a ripple keeps it.
        Ripple ripple = holder.ripples.get(node);
        if (ripple != null) return ripple;
        // The last pooled ripple is reused before a new one is made.
        ripple = pool.isEmpty() ? new Ripple() : pool.remove(pool.size() - 1);
        holder.ripples.put(node, ripple);
        // Both maps are filled, so a node finds its ripple and a ripple finds its node.
        holder.indications.put(ripple, node);
        return ripple;
    }
}
