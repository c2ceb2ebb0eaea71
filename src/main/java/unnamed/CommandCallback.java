package unnamed;

/** Told when a command's animation has played to its end. */
public interface CommandCallback {
    /**
     * Given the command whose animation ended, so one callback can serve several commands.
     */
    void onCommandDone(Command command);
}
