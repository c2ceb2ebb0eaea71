package unnamed;

/**
 * A pair of two strings.
 */
public final class LabeledPair extends StringPairBase {
    public LabeledPair(String first, String second) {
        super(first, second);
    }
}
