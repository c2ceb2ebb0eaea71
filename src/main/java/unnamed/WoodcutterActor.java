package unnamed;

// The woodcutter scene: chops wood and collects it at its waypoints.
public class WoodcutterActor extends SceneActor {
    /**
     * Each actor creates one Waypoints here, and getWaypoints returns this same object.
     */
    public final Waypoints waypoints = new Waypoints();

    public WoodcutterActor(Partition partition, DisplayObject content) {
        super(partition, content);
    }

    public Waypoints getWaypoints() {
        return waypoints;
    }
}
