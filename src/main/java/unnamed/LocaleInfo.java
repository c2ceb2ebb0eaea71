package unnamed;

/** The locale a landscape is shown in: its season of the calendar and its region. */
public class LocaleInfo {
    public Season season = Season.DEFAULT;

    /**
     * The field is final, so the region is edited in place, never replaced.
     */
    public final Region region = new Region();
}
