package unnamed;

/**
 * One command of a vector path; kind tells which (3: vertical line to).
 */
public abstract class PathCommand {
    /**
     * Set once; each subclass passes its own kind to the constructor.
     */
    public final int kind;

    public PathCommand(int kind) {
        this.kind = kind;
    }
}
