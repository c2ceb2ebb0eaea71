package unnamed;

/** A pair such as an animation and its skeleton alias, a map entry, or a weight and its choice. */
public class AnimationPair extends ValuePair {
    public AnimationPair(Object first, Object second) {
        super(first, second);
    }

    // A third value carried along (a read value beside its hash and version).
    public Object third;

    public AnimationPair(Object first, Object second, Object third) {
        super(first, second);
        this.third = third;
    }
}
