package unnamed;

// A request for the radar's capabilities.
public class RadarRequest {
    /**
     * False until the request is done.
     */
    public boolean finished;
}
