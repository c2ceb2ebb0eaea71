package unnamed;

// What the dog holds in its mouth.
public enum DogPose {
    /**
     * NONE is an empty mouth; the others name what is held.
     */
    NONE, BONE, SAUSAGE
}
