package unnamed;

// An activity that may show a popup ad.
public interface AdActivity {
    /**
     * Returns the popup ad controller of this activity.
     */
    PopupAdController getPopupAdController();
}
