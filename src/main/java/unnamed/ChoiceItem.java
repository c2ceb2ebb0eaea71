package unnamed;

// One row of a single-choice list.
public final class ChoiceItem {
    public final String id;
    public final String title;
    /**
     * Not final: it changes as the user picks.
     */
    public boolean selected;

    public ChoiceItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
