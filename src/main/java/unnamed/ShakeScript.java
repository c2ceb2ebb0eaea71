package unnamed;

/** Grandpa shakes the snow off (winter only). */
public class ShakeScript extends PastimeScript {
    public ShakeScript() {
        super("grandpa_shake", "shake/default");
    }

    @Override
    public boolean isAvailable() {
        // Available only while isWinter holds; in any other season it is not.
        return isWinter();
    }
}
