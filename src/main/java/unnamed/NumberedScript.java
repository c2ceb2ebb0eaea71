package unnamed;

// A script of an actor picked by number.
public class NumberedScript extends ModeScript {
    public final int number;

    public NumberedScript(int number) {
        // The script name is built from the number: 3 gives "script_3".
        super("script_" + number);
        this.number = number;
    }
}
