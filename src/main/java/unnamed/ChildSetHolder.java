/*
 * A single shared ChildSet, empty at start; it is mutable.
 */
package unnamed;

public final class ChildSetHolder {
    public static final ChildSet EMPTY = new ChildSet();
}
