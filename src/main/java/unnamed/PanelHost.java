package unnamed;

// Where the landscape's panels live: its stage host (owner), the skin of their buttons, and a count of works that keep them hidden.
public class PanelHost {
    public Object owner;
    /**
     * Panels stay hidden while this is above zero.
     */
    public int busyCount;
    public ColorTheme buttonSkin = new ColorTheme(new InsetShape());
    public int refreshCount;
    public String name = "";

    public String getName() {
        return name;
    }

    public ColorTheme getButtonSkin() {
        return buttonSkin;
    }

    public void refresh() {
        // Only counts refreshes; nothing is laid out here.
        refreshCount++;
    }
}
