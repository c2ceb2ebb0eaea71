package unnamed;

// What the HUD shows.
public class HudModel {
    /**
     * Created with the model and never replaced, since the field is final.
     */
    public final MomentContext momentContext = new MomentContext();
}
