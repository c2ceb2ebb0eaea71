package unnamed;

// Loads a text; result holds it when done.
public class LoadTextTask extends WorkerJob {
    /**
     * This stays null until the load is done.
     */
    public String result;
}
