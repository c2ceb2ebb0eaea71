/*
 * Picks one item at random in proportion to its weight. Each item is a ValuePair or a kotlin Pair
 * whose first part is a Number weight and whose second part is the returned choice.
 */
package unnamed;

/** Picks one of its items with a chance proportional to its weight (weight first, choice second). */
public class WeightedChoice {
    public final Object[] items;

    public WeightedChoice(Object... items) {
        this.items = items;
    }

    private static Object part(Object item, boolean weight) {
        if (item instanceof ValuePair) return weight ? ((ValuePair) item).first : ((ValuePair) item).second;
        kotlin.Pair<?, ?> p = (kotlin.Pair<?, ?>) item;
        return weight ? p.getFirst() : p.getSecond();
    }

    public Object pick() {
        float total = 0f;
        for (Object item : items) total += ((Number) part(item, true)).floatValue();
        // With weights 1 and 3, total is 4 and r falls in [0,4). If r is below 1, the first choice
        // is returned; otherwise the second. The last line covers r never going negative (for
        // example, all weights zero) and gives null when there are no items.
        float r = Randoms.generator.nextFloat() * total;
        for (Object item : items) {
            r -= ((Number) part(item, true)).floatValue();
            if (r < 0f) return part(item, false);
        }
        return items.length == 0 ? null : part(items[items.length - 1], false);
    }
}
