package unnamed;

/**
 * An item shown in a list row.
 */
public interface ListItem {
}
