package unnamed;

// What a model task works with.
public class ModelTaskContext {
    /**
     * Untyped and mutable, and null until a controller is assigned.
     */
    public Object controller;
}
