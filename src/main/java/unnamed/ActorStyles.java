package unnamed;

/** The looks of the people of a scene. */
public final class ActorStyles {
    /**
     * One shared instance is used for every engineer look.
     */
    public static final ActorStyle ENGINEER = new ActorStyle("engineer");
}
