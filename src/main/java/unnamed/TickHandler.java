package unnamed;

// Told of each timer tick.
public interface TickHandler {
    void onTick();
}
