/*
 * A mode script named grandpa_walk that adds nothing to ModeScript.
 */
package unnamed;

// Grandpa walks.
public class GrandpaWalkScript extends ModeScript {
    public GrandpaWalkScript() {
        super("grandpa_walk");
    }
}
