package unnamed;

// Plays animations on the tracks of a script's actor.
public class AnimationPlayer extends AnimationTrackPlayer {
    /**
     * Adds nothing to AnimationTrackPlayer.
     */
    public AnimationPlayer(ArenaHost host) {
        super(host);
    }
}
