/*
 * Passes the fixed name "santa" to ModeScript and adds nothing else.
 */
package unnamed;

// Santa's visit.
public class SantaScript extends ModeScript {
    public SantaScript() {
        super("santa");
    }
}
