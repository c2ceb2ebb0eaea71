package unnamed;

// Owns the navigator of a window's screens.
public class ScreenNavigation {
    /**
     * The field is final, so getNavigator always returns this one navigator.
     */
    public final Navigator navigator = new Navigator();

    public Navigator getNavigator() {
        return navigator;
    }
}
