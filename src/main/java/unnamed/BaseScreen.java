/*
 * Subclasses supply the four abstract steps and the three empty hooks, while this class keeps the
 * shared stage, landscape context, sound manager and wave layer that those steps work with.
 * start() runs buildWaveSheets, startSoundLoop and updateWaveSheetAlpha in that order, so the
 * alpha pass comes after the sheets exist. setActive passes only real changes on to
 * onActiveChanged.
 */
package unnamed;

// A landscape part showing waves of water: start builds its wave sheets and starts its sound loop; it follows the
// activity, pause and day/night of the landscape; finish ends it.
public abstract class BaseScreen extends LandscapePart {
    public final String name;
    public final String tag;
    public final WaveLayer waveLayer = new WaveLayer();
    public float rangeMin;
    public float rangeMax;
    public boolean moonWavesEnabled;
    public Stage stage = new Stage(new TextureAtlas());
    public LandscapeContext context = new LandscapeContext();
    public SoundManager soundManager = new SoundManager();

    public BaseScreen(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public Stage getStage() {
        return stage;
    }

    public WaveLayer getWaveLayer() {
        return waveLayer;
    }

    public LandscapeContext getContext() {
        return context;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public WaveSheet cloneSheet(WaveSheet sheet) {
        return sheet.copy();
    }

    /**
     * The sheets must be built first: updateWaveSheetAlpha runs last and works on what
     * buildWaveSheets made.
     */
    public void start() {
        buildWaveSheets();
        startSoundLoop();
        updateWaveSheetAlpha();
    }

    @Override
    public void setActive(boolean active) {
        // Setting the same value again returns here, so neither the superclass nor onActiveChanged
        // sees repeated calls.
        if (this.active == active) return;
        super.setActive(active);
        onActiveChanged(active);
    }

    public void onActiveChanged(boolean active) {
    }

    public void onResumed() {
    }

    public void onFinish() {
    }

    public abstract void buildWaveSheets();

    public abstract void startSoundLoop();

    public abstract void onDayNight(WaveSheet sheet);

    public abstract void updateWaveSheetAlpha();
}
