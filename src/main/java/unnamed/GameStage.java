package unnamed;

// The stage of a game screen.
public class GameStage {
    /**
     * Created with the stage and never replaced, so getHud always returns the same Hud.
     */
    public final Hud hud = new Hud();

    public Hud getHud() {
        return hud;
    }
}
