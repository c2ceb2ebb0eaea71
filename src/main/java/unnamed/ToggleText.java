/*
 * Mutable holder of an enabled flag and a text that starts empty, not null.
 */
package unnamed;

public final class ToggleText {
    public boolean enabled;
    public String text = "";
}
