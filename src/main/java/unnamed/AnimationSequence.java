package unnamed;

import java.util.ArrayList;

/** Actions with weights (pairs of weight and action), run in an order drawn by weight: heavier ones tend to come first. */
public class AnimationSequence {
    public final AnimationPair[] pairs;

    public AnimationSequence(AnimationPair[] pairs) {
        this.pairs = pairs;
    }

    /**
     * The order is drawn once, at build. The callback repeats that same order on every call, and
     * an empty array gives a callback that does nothing.
     */
    public Callback0 build() {
        ArrayList<AnimationPair> left = new ArrayList<>(java.util.Arrays.asList(pairs));
        ArrayList<Callback0> order = new ArrayList<>();
        while (!left.isEmpty()) {
            float total = 0.0f;
            // Each first must be a Number weight and each second a Callback0.
            for (AnimationPair p : left) total += ((Number) p.first).floatValue();
            float r = Defaults.random.nextFloat() * total;
            int i = 0;
            while (i < left.size() - 1 && (r -= ((Number) left.get(i).first).floatValue()) >= 0.0f) i++;
            // Each action is drawn once and then leaves the pool.
            order.add((Callback0) left.remove(i).second);
        }
        return () -> {
            for (Callback0 action : order) action.invoke();
            return null;
        };
    }
}
