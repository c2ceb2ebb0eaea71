/*
 * Four redirect states, with None declared first and so holding the lowest ordinal.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
