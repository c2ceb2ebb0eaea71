package unnamed;

// The location organizer screen: its model and the result it still owes.
public class OrganizerFragment {
    public OrganizerModel model;
    /**
     * The result still to be delivered.
     */
    public Object pendingResult;
}
