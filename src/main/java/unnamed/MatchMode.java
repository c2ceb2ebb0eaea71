/*
 * Declares three match modes, EXACT, INEXACT and AUTOMATIC, in that order.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
