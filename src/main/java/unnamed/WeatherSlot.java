package unnamed;

// A weather record of a landscape source (current or forecast); invalidate() asks for it again.
public class WeatherSlot {
    public boolean valid;
    public final Signal onChange = new Signal();

    /**
     * Listeners are told after valid is cleared, so they see it false.
     */
    public void invalidate() {
        valid = false;
        onChange.dispatch(this);
    }
}
