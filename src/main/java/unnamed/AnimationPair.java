package unnamed;

/** A pair such as an animation and its skeleton alias, a map entry, or a weight and its choice. */
public class AnimationPair extends ValuePair {
    public AnimationPair(Object first, Object second) {
        super(first, second);
    }
}
