package unnamed;

/** The season a landscape shows, and whether it shows a holiday. */
public class SeasonInfo {
    public String seasonId = "summer";
    public boolean holiday;

    /**
     * getValue, getId and getSeasonId all return seasonId, which starts as "summer".
     */
    public String getValue() {
        return seasonId;
    }

    public String getId() {
        return seasonId;
    }

    // Winter and late autumn call for a sweater rather than a padded jacket.
    public boolean prefersSweater() {
        // True only for "autumn" or "naked"; calling equals on the literal keeps a null seasonId
        // false.
        return "autumn".equals(seasonId) || "naked".equals(seasonId);
    }

    public String getSeasonId() {
        return seasonId;
    }

    public boolean isHoliday() {
        return holiday;
    }
}
