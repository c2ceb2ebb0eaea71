package unnamed;

// Numbered names.
public final class Names {
    // The prefix with the number, as 2 and "food_idle_" give "food_idle_2".
    public static String numbered(int n, String prefix) {
        // No padding is added: 10 and "food_idle_" give "food_idle_10".
        return prefix + n;
    }
}
