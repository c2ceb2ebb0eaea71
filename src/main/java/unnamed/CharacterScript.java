package unnamed;

import java.util.ArrayList;

// The script of a character with a processor of its commands.
public class CharacterScript extends BaseScript {
    // The commands waiting, and whether one runs.
    public static class CommandProcessor {
        public boolean busy;
        public final ArrayList<Object> commands = new ArrayList<>();
    }

    public final CommandProcessor commandProcessor = new CommandProcessor();

    /**
     * Always the one processor made with the script; the field is final.
     */
    public CommandProcessor getCommandProcessor() {
        return commandProcessor;
    }
}
