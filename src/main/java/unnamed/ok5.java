package unnamed;

// A scene transition whose listeners are told as it starts, ends, is cancelled, paused or resumed.
public class ok5 {
    /**
     * Public and mutable: listeners are added to this list directly.
     */
    public final java.util.ArrayList<lk5> listeners = new java.util.ArrayList<>();
}
