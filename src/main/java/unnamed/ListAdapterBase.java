package unnamed;

/**
 * A list of items for rows; observable (a ChangeObservable) tells observers when it changes.
 */
public abstract class ListAdapterBase {
    public Object observable;
    public ListContext context;
    public final int kind;

    public ListAdapterBase(int kind) {
        this.kind = kind;
    }

    public void setContext(ListContext context) {
        this.context = context;
    }

    public abstract int size();

    public abstract Object getItem(int index);

    public void notifyChanged() {
        // With no observable nothing is told. The field must hold a ChangeObservable, or the cast
        // fails.
        if (observable != null) {
            ((ChangeObservable) observable).notifyChanged();
        }
    }
}
