package unnamed;

// Makes the status entries (cards) of the main window.
public class StatusFactory {
    public StatusEntry create() {
        return new StatusEntry();
    }
}
