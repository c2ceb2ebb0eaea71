/*
 * NamedPlaceholder with two Reference2 slots that the constructor leaves null.
 */
package unnamed;

public final class NamedItem extends NamedPlaceholder {
    public Reference2 primary;
    public Reference2 secondary;

    public NamedItem(String name) {
        super(name);
    }
}
