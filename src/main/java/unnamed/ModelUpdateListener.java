/*
 * Observer that ignores the content of each ModelChange and only asks its owner to refresh.
 */
package unnamed;

public final class ModelUpdateListener implements ModelObserver, ChangeSubscriber, ValueListener {
    public final ModelOwner owner;

    public ModelUpdateListener(ModelOwner modelOwner) {
        this.owner = modelOwner;
    }

    @Override
    public void onValue(Object obj) {
        ModelChange change = (ModelChange) obj;
        this.owner.refresh();
    }
}
