package unnamed;

// The screens of the landscape author flow, in order.
public class Screen {
    /**
     * CUTOUT is ordinal 0 and SKY_EDITOR ordinal 1. ScreenSwitchMap indexes its table by these
     * numbers.
     */
    public static final Screen CUTOUT = new Screen("CUTOUT", 0);
    public static final Screen SKY_EDITOR = new Screen("SKY_EDITOR", 1);
    public final String name;
    private final int ordinal;

    protected Screen(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    // The activity the screen is shown in, once it is.
    public android.app.Activity activity;

    public android.app.Activity getActivity() {
        return activity;
    }

    /**
     * The ordinal is fixed at construction and never changes.
     */
    public int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
