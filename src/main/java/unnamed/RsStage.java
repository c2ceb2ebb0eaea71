package unnamed;

// A stage with a UI manager.
public class RsStage extends Stage {
    /**
     * One manager per stage, created along with it.
     */
    public final UiManager uiManager = new UiManager();

    public RsStage(TextureAtlas atlas) {
        super(atlas);
    }

    public UiManager getUiManager() {
        return uiManager;
    }
}
