package unnamed;

// A navigation request of the organizer: a target screen type with its data.
public class LocationRequest {
    public final int code;
    public final int flags;
    public int type;
    public Object data;

    public LocationRequest(int code, int flags) {
        this.code = code;
        this.flags = flags;
    }
}
