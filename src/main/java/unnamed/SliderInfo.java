package unnamed;

// What a slider shows above its track: its title, and whether to show it.
public class SliderInfo {
    public boolean showTitle;
    /**
     * The title text, null until it is assigned.
     */
    public String glTitle;

    public boolean getShowTitle() {
        return showTitle;
    }

    public String getGlTitle() {
        return glTitle;
    }
}
