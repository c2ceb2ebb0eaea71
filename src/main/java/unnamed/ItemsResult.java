package unnamed;

import java.util.List;

import rs.core.RsError;

/**
 * A list of items together with the RsError reported alongside them. Neither field is checked for
 * null.
 */
public final class ItemsResult {
    public final List items;
    public final RsError error;

    public ItemsResult(List list, RsError rsError) {
        this.items = list;
        this.error = rsError;
    }
}
