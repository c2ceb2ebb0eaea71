/*
 * Holds the state shared by a scene: resources, a named property map, a store, the current scene
 * and host, and a lazily built property state whose index and multiplier give the scale. Typed
 * lookups in the property map answer with marker values instead of throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class PropertyHolder {

    public final Resources2 resources;

    public final LazyValue stateLazy;


    public PropertyHolder(Resources2 resources) {
        this.resources = resources;
        // The state is built only on the first getState call.
        this.stateLazy = new LazyValue(new PropertyLazyFactory(
                this,
                7
        ));
        this.store = new MapStore();
        this.sceneFlag = new DeviceInfo(false);
        this.lazyState = new StateLoader(this);
        this.properties = new HashMap();
    }

    /**
     * Removes the item from the list if present, then detaches it and its descendants. A disposed
     * item stops the walk, so its children are not visited.
     */
    public static void removeRecursively(ArrayList list, DisplayObject item) {
        int i = list.indexOf(item);
        if (i != -1) list.remove(i);
        if (item.isDisposed()) return;
        if (item.parent != null) item.removeFromParent();
        // The children are walked from the last one, so detaching a child does not shift the
        // ones still to be visited.
        int size = item.getChildren().size();
        for (int childIndex = size - 1; childIndex >= 0; childIndex--) {
            Object child = item.getChildren().get(childIndex);

            if (child instanceof DisplayObject) {
                removeRecursively(list, (DisplayObject) child);
            }
        }
    }


    public final PropertyState getState() {
        return (PropertyState) this.stateLazy.getValue();
    }


    public HashMap properties;


    public ThemeBase scene;


    public final ThemeBase requireScene() {
        ThemeBase scene = this.scene; if (scene != null) return scene;
        Preconditions2.fail("Required value was null.");
        return null;
    }

    public Store store;


    public final DeviceInfo sceneFlag;


    public final StateLoader lazyState;


    public ArrayList children;


    public Host host;

    public final TextureRepositoryHolder n96Holder = new TextureRepositoryHolder();


    public final float getScale() {
        PropertyState state = getState();
        int index = state.index;
        // Indexes 0 to 5 pick a table entry and anything else counts as 1: index 7 with multiplier
        // 2 gives a scale of 2.
        return (index >= 0 && index < 6 ? ScaleTable.SCALES[index] : 1f)
                * state.multiplier;
    }


    /**
     * A missing name gives 1, a null name or a value that is not a Float gives NaN, so a stored
     * Integer also reads as NaN.
     */
    public final float getFloat(String name) {
        if (name == null) return Float.NaN;
        java.lang.Object value = properties.get(name); if (value == null) return 1f;
        if (!(value instanceof java.lang.Float)) return Float.NaN;
        return ((java.lang.Number)value).floatValue();
    }


    /**
     * Null, missing and non-Integer values all give -1, so a stored -1 cannot be told apart from
     * these cases.
     */
    public final int getInt(String name) {
        if (name == null) return -1;
        java.lang.Object value = properties.get(name);
        if (!(value instanceof java.lang.Integer)) return -1;
        return ((java.lang.Number)value).intValue();
    }
}
