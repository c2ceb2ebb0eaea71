package unnamed;

// A callback handed the actor once it is ready.
public interface ActorCallback extends Function1 {
}
