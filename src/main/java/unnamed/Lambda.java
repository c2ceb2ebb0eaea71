package unnamed;

// Base of generated callbacks: remembers how many arguments they take.
public abstract class Lambda {
    /**
     * Set once at construction, so a callback's arity never changes.
     */
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
