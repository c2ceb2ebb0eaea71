package unnamed;

// Hosts a screen on a window, with the controller that navigates between screens.
public class ScreenHost {
    public final ScreenNavigation controller;
    /**
     * It is null until a screen is hosted; the constructor leaves it unset.
     */
    public Object screen;

    public ScreenHost(ScreenNavigation controller) {
        this.controller = controller;
    }
}
