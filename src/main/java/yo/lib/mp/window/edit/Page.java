package yo.lib.mp.window.edit;

// A page of the landscape editor: the controller opens one at a time and drops it when it reports back.
public class Page {
    /**
     * Null unless set; it appears in the editor's error logs.
     */
    public String name;
}
