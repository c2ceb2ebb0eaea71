package unnamed;

// One entry of the debug menu: its shown title and the key that picks its action.
public final class Option {
    public String title;
    public String key;
    // The id a picker reports.
    public String id;

    public Option() {
    }

    /**
     * Key comes first, then title.
     */
    public Option(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists of options show the title.
        return title;
    }
}
