package unnamed;

// The moment the HUD shows: its day time (a DayTime) and its controller (a MomentController).
public class MomentContext {
    public Object dayTime = new DayTime();
    /**
     * Each context makes its own controller, so none is shared between contexts.
     */
    public Object controller = new yo.lib.mp.model.moment.MomentController();
}
