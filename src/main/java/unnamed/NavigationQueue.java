package unnamed;

import java.util.ArrayList;

// Navigation requests posted by a view model for its screen to carry out.
public class NavigationQueue {
    /**
     * Requests stay in posting order; nothing here removes them.
     */
    public final ArrayList<Object> requests = new ArrayList<>();

    public void post(Object request) {
        requests.add(request);
    }
}
