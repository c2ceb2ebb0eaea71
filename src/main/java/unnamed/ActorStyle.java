package unnamed;

/** The look of a person of a scene: the skin its skeleton wears. */
public class ActorStyle {
    public final String skin;

    /**
     * Skin names the skin the skeleton wears, such as "engineer".
     */
    public ActorStyle(String skin) {
        this.skin = skin;
    }
}
