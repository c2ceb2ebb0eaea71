package unnamed;

// Debug watching of one actor (a follower is added while it is on).
public class ActorWatch {
    public boolean enabled;

    /**
     * Only reports the flag; nothing here changes it.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
