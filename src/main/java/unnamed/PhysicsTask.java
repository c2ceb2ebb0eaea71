package unnamed;

// Puts a creature on its path (target) before it walks it; done at once.
public class PhysicsTask extends Task {
    /**
     * Untyped; whoever runs the task must know what target holds.
     */
    public Object target;
}
