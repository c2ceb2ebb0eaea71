package unnamed;

// What the radar play button does when tapped.
public enum PlayButtonState {
    /**
     * ACTION_PLAY starts radar playback on tap; ACTION_PAUSE pauses it.
     */
    ACTION_PLAY, ACTION_PAUSE
}
