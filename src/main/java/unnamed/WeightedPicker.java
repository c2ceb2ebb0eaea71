package unnamed;

// Picks one pair's value at random, each with the chance of its weight (the pair's first) over the sum.
public class WeightedPicker {
    public final AnimationPair[] pairs;

    public WeightedPicker(AnimationPair[] pairs) {
        this.pairs = pairs;
        // Arrays.asList gives a fixed-size view over the same array, so changes to pairs show
        // through items.
        items = java.util.Arrays.asList(pairs);
    }

    // The pairs as a list.
    public final java.util.List<AnimationPair> items;

    public Object pick() {
        float sum = 0f;
        // Null pairs are skipped and weigh nothing; first must be a Float.
        for (AnimationPair p : pairs) if (p != null) sum += (Float) p.first;
        float r = Defaults.random.nextFloat() * sum;
        for (AnimationPair p : pairs) {
            if (p == null) continue;
            r -= (Float) p.first;
            if (r < 0f) return p.second;
        }
        // This gives null when there are no pairs or r is never spent, as with zero weights.
        return null;
    }
}
