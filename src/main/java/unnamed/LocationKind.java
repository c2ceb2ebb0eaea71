package unnamed;

// What a location of a scene is: a chair, a spot to stand at, a door.
public enum LocationKind {
    /**
     * Declaration order sets ordinal(): CHAIR 0, SPOT 1, DOOR 2.
     */
    CHAIR, SPOT, DOOR
}
