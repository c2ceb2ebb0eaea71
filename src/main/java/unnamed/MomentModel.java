package unnamed;

import java.util.ArrayList;

// The moments a map can show and the one it shows.
public class MomentModel {
    public final ArrayList<Moment> moments = new ArrayList<>();
    /**
     * -1 means no moment is shown, and any out-of-range index also yields null.
     */
    public int currentIndex = -1;

    public Moment getCurrentMoment() {
        return currentIndex >= 0 && currentIndex < moments.size() ? moments.get(currentIndex) : null;
    }
}
