package unnamed;

// A widget's two display options: primary shows the location name, secondary the weather details.
public final class Season {
    // The season a landscape shows when its entry names none.
    public static final Season DEFAULT = new Season();
    // The calendar season of a locale, and whether the locale dresses the American way.
    public static final Season SUMMER = new Season();
    /**
     * The fields are mutable, so a change on DEFAULT or SUMMER is seen by every user of that
     * constant.
     */
    public boolean isAmerican;
    public boolean primaryOption;
    public boolean secondaryOption;
}
