package unnamed;

// An animation started for a popup; it knows the popup it shows.
public class AnimationItem {
    /**
     * The popup this animation shows.
     */
    public PopupItem popup;
}
