package unnamed;

// Where a node's rect goes: target (a Callback1) is given it while observer is attached.
public class RectHolder {
    /**
     * target is given rects only while this is set.
     */
    public RectObserverFragment observer;
    public Object target;
}
