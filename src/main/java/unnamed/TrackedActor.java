package unnamed;

// An actor whose disposal a tracker watches.
public class TrackedActor extends Actor {
}
