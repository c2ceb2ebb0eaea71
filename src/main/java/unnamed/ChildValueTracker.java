/*
 * Collects integer values keyed by LineKey from an owner node's layers and keeps the node's
 * ancestors told when those values go stale. accumulate moves one child value outward through the
 * chain of wrapping layers and stores it in values, merging it with any earlier value for the same
 * key. refresh rebuilds values from all children and then the owner's inner layer. invalidate
 * marks the tracker dirty and asks the parent and the owner to re-measure or lay out again, as the
 * flags say, then repeats this up the tree. updateParent works out which ancestor, if any, has
 * invalidation flags and caches it in cachedParent. mode picks whether the layers themselves (0)
 * or their lookahead layers (any other value) are read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChildValueTracker {
    public final TrackedNode owner;
    public final int mode;

    /**
     * Starts true, so a new tracker counts as stale until refresh runs.
     */
    public boolean dirty;
    public final HashMap values;
    public boolean invalidateParentLayout;
    public boolean requestLayoutOnChange;
    public boolean invalidateSelf;
    public boolean requestParentLayout;
    public boolean requestSelfLayout;
    /**
     * The nearest node in the owner's ancestry whose tracker has invalidation flags, or the owner
     * itself; it is set only by updateParent.
     */
    public TrackedNode cachedParent;

    public ChildValueTracker(TrackedNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dirty = true;
        this.values = new HashMap<>();
    }

    public final void accumulate(LineKey key, int value, NodeLayer component) {
        // The offset is packed into one long: x bits in the high half, y bits in the low half
        float start = value;
        long high = (long) Float.floatToRawIntBits(start) << 32;
        long low = (long) Float.floatToRawIntBits(start) & 0xFFFFFFFFL;

        while (true) {
            // The outer loop runs again only to restart from a nested layer's own value; each pass
            // of the inner loop applies one layer's transform and moves one layer outward.
            long increment = high | low;
            while (true) {
                switch (this.mode) {
                    case 0: {
                        LayerHandle handle = component.layerHandle;
                        if (handle != null) {
                            MatrixLayer layer = (MatrixLayer) handle;
                            float[] matrix = layer.getMatrix();
                            if (!layer.isIdentity) {
                                // In mode 0 the layer's matrix is applied only when it is not the
                                // identity, and then the layer's position is added.
                                increment = MatrixMath.mapPoint(matrix, increment);
                            }
                        }
                        increment = Utils.addOffset(increment, component.position);
                        break;
                    }
                    default: {
                        LookaheadLayer lookahead = component.getLookahead();
                        lookahead.getClass();
                        long offset = lookahead.offset;
                        // In other modes the lookahead offset is split into its two halves, each
                        // turned into float bits, repacked and added to the running point.
                        long x = Float.floatToRawIntBits((int) (offset >> 32));
                        increment = OffsetMath.plus(Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL | x << 32, increment);
                        break;
                    }
                }

                component = component.wrapper;
                // Fails with a NullPointerException if the chain ends before it reaches the
                // owner's inner layer.
                component.getClass();
                if (!component.equals(this.owner.getInnerLayer())) {
                    if (valueMap(component).containsKey(key)) {
                        // A layer with its own value restarts the accumulation from that value
                        float nested = readValue(component, key);
                        high = (long) Float.floatToRawIntBits(nested) << 32;
                        low = (long) Float.floatToRawIntBits(nested) & 0xFFFFFFFFL;
                        break;
                    }
                    // A layer without the key adds its transform on the next pass and the walk
                    // keeps going.
                    continue;
                }

                // The walk has reached the owner's inner layer, so one half of the packed point is
                // taken as the result.
                float produced;
                if (key instanceof LineKey) {
                    produced = Float.intBitsToFloat((int) (increment & 0xFFFFFFFFL));
                } else {
                    produced = Float.intBitsToFloat((int) (increment >> 32));
                }

                // The result is rounded to an int. With an earlier value for the key, the key's
                // merger picks the stored value: for example, a merger that keeps the larger value
                // turns 7 and 5 into 7.
                int newValue = Math.round(produced);
                HashMap stats = this.values;
                if (stats.containsKey(key)) {
                    int previous = ((Number) MapUtils.getValue(key, stats)).intValue();
                    newValue = ((Number) key.merger.invoke(previous, newValue)).intValue();
                }

                stats.put(key, newValue);
                return;
            }
        }
    }

    /**
     * Mode 0 reads the component's measure result; other modes read its lookahead's, and fail with
     * a NullPointerException if there is none.
     */
    public final Map valueMap(NodeLayer component) {
        Map lines;
        switch (this.mode) {
            case 0:
                lines = component.getMeasureResult().getLines();
                break;
            default:
                LookaheadLayer lookahead = component.getLookahead();
                lookahead.getClass();
                lines = lookahead.getMeasureResult().getLines();
        }

        return lines;
    }

    /**
     * Chooses between the component and its lookahead in the same way as valueMap, so the two
     * always read the same source.
     */
    public final int readValue(NodeLayer component, LineKey key) {
        int value;
        switch (this.mode) {
            case 0:
                value = component.getLineValue(key);
                break;
            default:
                LineValueSource lookahead = component.getLookahead();
                lookahead.getClass();
                value = lookahead.getLineValue(key);
        }

        return value;
    }

    /**
     * requestParentLayout is not part of this check; it only has an effect inside invalidate.
     */
    public final boolean hasInvalidation() {
        return this.invalidateParentLayout || this.requestLayoutOnChange || this.invalidateSelf || this.requestSelfLayout;
    }

    /**
     * Recomputes cachedParent before it tests it, so the answer matches the current flags.
     */
    public final boolean hasCachedParent() {
        this.updateParent();
        return (this.cachedParent != null);
    }

    /**
     * A root node is marked dirty but nothing else is notified. A parent measure request takes the
     * place of a parent layout request, and the recursive call at the end marks every ancestor's
     * tracker dirty.
     */
    public final void invalidate() {
        this.dirty = true;
        TrackedNode parent = this.owner.getParentNode();
        if (parent == null) {
            return;
        }

        if (this.invalidateParentLayout) {
            parent.requestMeasure();
        } else if (this.requestLayoutOnChange || this.requestParentLayout) {
            parent.requestLayout();
        }

        if (this.invalidateSelf) {
            this.owner.requestMeasure();
        }

        if (this.requestSelfLayout) {
            this.owner.requestLayout();
        }

        parent.getTracker().invalidate();
    }

    /**
     * Values from the children are gathered first, and the inner layer's values are added last, so
     * for a shared key the inner layer's value wins.
     */
    public final void refresh() {
        this.values.clear();
        ChildLinesCollector listener = new ChildLinesCollector(this, 0);
        this.owner.forEachChild(listener);
        this.values.putAll(valueMap(this.owner.getInnerLayer()));
        this.dirty = false;
    }

    /**
     * A tracker with its own flags caches its owner. Otherwise the parent tracker's cached
     * ancestor is used if it still has flags. Failing that, a still-valid earlier choice is
     * refreshed through its parent tracker. A root node without flags, or an earlier choice that
     * is missing or still flagged, leaves cachedParent as it was.
     */
    public final void updateParent() {
        boolean invalidated = this.hasInvalidation();
        TrackedNode parent = this.owner;
        if (!invalidated) {
            TrackedNode component = this.owner.getParentNode();
            if (component == null) {
                return;
            }

            parent = component.getTracker().cachedParent;
            if (parent == null || !parent.getTracker().hasInvalidation()) {
                TrackedNode previous = this.cachedParent;
                if (previous == null || previous.getTracker().hasInvalidation()) {
                    return;
                }

                TrackedNode previousParent = previous.getParentNode();
                if (previousParent != null) {
                    ChildValueTracker tracker = previousParent.getTracker();
                    if (tracker != null) {
                        tracker.updateParent();
                    }
                }

                TrackedNode refreshedParent = previous.getParentNode();
                if (refreshedParent != null) {
                    ChildValueTracker tracker = refreshedParent.getTracker();
                    if (tracker != null) {
                        parent = tracker.cachedParent;
                    } else {
                        parent = null;
                    }
                } else {
                    parent = null;
                }
            }
        }

        this.cachedParent = parent;
    }
}
