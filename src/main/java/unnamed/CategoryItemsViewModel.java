package unnamed;

// The view model of a landscape category screen: selection, arguments, navigation and the locked item chosen.
public class CategoryItemsViewModel extends CategoryViewModel {
    public ArgsMap args;
    public final NavigationQueue navigation = new NavigationQueue();
    /**
     * Holds null until a locked item is chosen.
     */
    public final SettingValue lockedItemSelected = new SettingValue(null);
}
