/*
 * Two response kinds: Lsq2 with ordinal 0 and Impulse with ordinal 1.
 */
package unnamed;

public enum ResponseKind {
   Lsq2,
   Impulse;
}
