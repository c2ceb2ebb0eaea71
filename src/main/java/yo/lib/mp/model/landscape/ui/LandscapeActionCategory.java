/*
 * Groups landscape actions under an id; the array is held as given, not copied, so changes to it
 * show through getActions.
 */
package yo.lib.mp.model.landscape.ui;

// A named group of landscape actions.
public class LandscapeActionCategory {
    public final String id;
    public LandscapeAction[] actions;

    public LandscapeActionCategory(String id, LandscapeAction[] actions) {
        this.id = id;
        this.actions = actions;
    }

    public String getId() {
        return id;
    }

    public LandscapeAction[] getActions() {
        return actions;
    }
}
