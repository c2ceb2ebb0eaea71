package unnamed;

// The location button of the scene UI.
public class LocationButton extends SkinnedWidget {
    public String skinAlphaKey;
    public String skinColorKey;
    public ColorTheme focusedSkin;
    public boolean showFocusedSkin;
}
