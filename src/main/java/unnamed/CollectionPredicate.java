/*
 * Wraps a collection as a one-argument function whose behaviour is chosen by kind. Kinds 0 and 1
 * return whether the collection contains the argument. Any other kind treats the argument as a
 * list, trims it in place and reports a change.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        this.kind = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Collection collection = this.collection;
        boolean contains;
        switch (kind) {
            case 0:
                contains = collection.contains(obj);
                break;
            case 1:
                contains = collection.contains(obj);
                break;
            default:
                // Removes from the argument list every element the collection lacks; retainAll
                // returns true only if the list changed.
                contains = ((List) obj).retainAll(collection);
                break;
        }
        return contains;
    }
}
