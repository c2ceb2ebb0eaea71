package unnamed;

// A badge's label and icon index.
public class BadgeDetails {
    public String label;
    /**
     * No range check is made on the icon index here.
     */
    public int iconIndex;
}
