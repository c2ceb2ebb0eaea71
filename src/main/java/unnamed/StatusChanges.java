package unnamed;

// The version of the status cards, bumped when a card expires; tracker tells of each change.
public final class StatusChanges {
    public static final ObservableValue tracker = new ObservableValue();
    public static int version;
}
