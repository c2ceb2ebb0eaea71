/*
 * On finishing, a take_out fills the host's milk bowl and adds its view to the content container
 * unless the view already has a parent; any other action detaches the view if it is attached.
 */
package unnamed;

/** Grandma takes the cat's milk bowl out (filled) or in ("take_out" / "take_in"). */
public class BowlScript extends PastimeScript {
    public final String action;

    public BowlScript(String action) {
        super("grandma_bowl_" + action, "bowl/" + action);
        this.action = action;
    }

    @Override
    public void doFinish() {
        MilkBowl bowl = getHost().milkBowl;
        if ("take_out".equals(action)) {
            bowl.filled = true;
            if (bowl.view.parent == null) getHost().getContentContainer().addChild(bowl.view);
        } else if (bowl.view.parent != null) {
            bowl.view.parent.removeChild(bowl.view);
        }
    }
}
