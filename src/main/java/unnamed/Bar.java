package unnamed;

import java.util.HashMap;

import yo.lib.mp.model.landscape.LandscapeActions;

/**
 * The landscape actions panel (the organizer bar): the actions of the shown landscape by
 * category, one button each, sized by the UI scale.
 */
public class Bar extends SkinnedWidget {
    public static final class Model {
        public Landscape landscape;
    }

    public final Model model = new Model();
    public LandscapeActions actions;
    public String selectedCategoryId;
    /**
     * Both start at 1, meaning no scaling.
     */
    public float uiScale = 1f;
    public float sizeFactor = 1f;
    public float padding;
    public final HashMap<String, ActionItem> actionButtons = new HashMap<>();

    // The action chosen in the bar; told to listeners of onActionSelected.
    public yo.lib.mp.model.landscape.ui.LandscapeAction selectedAction;
    public final Signal onActionSelected = new Signal();

    public void selectCategory(String id) {
        // Only the id is stored; nothing checks that the category exists.
        selectedCategoryId = id;
    }

    public void selectAction(yo.lib.mp.model.landscape.ui.LandscapeAction action) {
        // The action is stored before dispatch, so listeners reading selectedAction see the new
        // one.
        selectedAction = action;
        onActionSelected.dispatch(action);
    }

    public LandscapeActions getActions() {
        return actions;
    }

    // The button of an action, made on first request and kept.
    public ActionItem getActionButton(String id) {
        // Keyed by action id, which is also the texture name of the button's icon.
        ActionItem b = actionButtons.get(id);
        if (b == null) {
            b = new ActionItem();
            // The icon is made once, when the button is first requested.
            b.setIcon(new Image(Engine.getInstance().getAssets().getTextureByName(id), false));
            actionButtons.put(id, b);
        }
        return b;
    }

    public float getUiScale() {
        return uiScale;
    }

    public float getPadding() {
        return padding;
    }
}
