package unnamed;

// Runs a route script for an actor; it finishes when the route does.
public class RouteSequence extends ArenaHost {
    public final ActionCallback route;
    // The steps left and whether the route runs; complete ends it.
    public boolean active = true;
    public final java.util.ArrayList<Object> steps = new java.util.ArrayList<>();

    /**
     * active is cleared before finish runs, so code reached from finish sees the route stopped.
     */
    public void complete() {
        active = false;
        finish();
    }

    public RouteSequence(ActionCallback route) {
        super("RouteSequence");
        this.route = route;
    }
}
