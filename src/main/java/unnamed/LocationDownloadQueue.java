package unnamed;

import java.util.ArrayList;

// Place downloads in progress; a finished one leaves the queue.
public class LocationDownloadQueue {
    /**
     * The list is final, so tasks come and go but the list stays.
     */
    public final ArrayList<Object> tasks = new ArrayList<>();
}
