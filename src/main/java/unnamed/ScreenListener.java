package unnamed;

// Told when the shown author screen changes.
public interface ScreenListener {
    /**
     * Called with the screen now shown, such as CUTOUT or SKY_EDITOR.
     */
    void onScreen(Screen screen);
}
