package unnamed;

// What an actor's behaviour belongs to.
public interface BehaviorHost {
}
