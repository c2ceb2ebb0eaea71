package unnamed;

// A script sent to an actor as a command.
public class ActorCommand extends ActionCallback {
}
