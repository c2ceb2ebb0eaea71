package unnamed;

import rs.core.RsError;

// The wind of the shown weather: speed, gusts and direction in degrees; error when it could not be read.
public class WindState {
    public RsError error;
    /**
     * The three readings are fixed objects updated in place.
     */
    public final WindInfo speed = new WindInfo();
    public final WindInfo gust = new WindInfo();
    public final WindInfo direction = new WindInfo();
}
