/*
 * Immutable bundle of size, attributes, factory and listener, exposed through
 * LayerMetadataExtractor getters.
 */
package unnamed;

import java.util.Map;

public final class ViewSpec implements LayerMetadataExtractor {
    public final Map attributes;
    public final Function1 factory;
    public final int height;
    public final Function1 listener;
    public final OwnerType owner;
    public final int width;

    public ViewSpec(int width, int height, Map attributes, Function1 factory, Function1 listener, OwnerType owner) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.factory = factory;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void dispatch() {
        // The owner's layoutInfo is read at dispatch time, not at construction, so the listener
        // gets whatever layout the owner holds when dispatch is called.
        LayoutInfo layoutInfo = this.owner.layoutInfo;
        this.listener.invoke(layoutInfo);
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final Function1 getFactory() {
        return this.factory;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
