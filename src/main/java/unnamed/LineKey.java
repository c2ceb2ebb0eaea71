package unnamed;

import kotlin.jvm.functions.Function2;

// An alignment line; merger combines two positions of it (e.g. the min for a first baseline).
public class LineKey {
    /**
     * Takes two positions and answers the merged one.
     */
    public final Function2<Object, Object, Object> merger;

    public LineKey(Function2<Object, Object, Object> merger) {
        this.merger = merger;
    }
}
