package unnamed;

// Whether a screen's loading indicator shows.
public class ToastHolder {
    /**
     * Fixed at construction; a change needs a new holder.
     */
    public final boolean visible;

    public ToastHolder(boolean visible) {
        this.visible = visible;
    }
}
