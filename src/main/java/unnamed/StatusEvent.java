package unnamed;

// A load status change: 1 loading, 2 failed, else done.
public class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
