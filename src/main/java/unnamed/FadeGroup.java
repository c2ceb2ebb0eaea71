package unnamed;

import java.util.ArrayList;

// Elements fading together; the callback runs when the last one finishes.
public class FadeGroup {
    public final ArrayList items = new ArrayList();
    public boolean pending;
    public DeferredCall callback;
    /**
     * The number of items still fading. The callback is meant for zero.
     */
    public int remaining;
}
