/*
 * Single-method predicate whose isSatisfied reports whether the condition currently holds.
 */
package unnamed;

public interface Condition {
    boolean isSatisfied();
}
