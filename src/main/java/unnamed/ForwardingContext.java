/*
 * Stands in for the owner's base context. Nearly every call is passed straight to owner.base, and
 * the depth counter lives on the owner. It keeps its own set of child owners and a set of
 * registered key sets, and when a child leaves, its key is removed from every registered set. The
 * scope is created lazily on first use. clearKeys empties the children and scrubs their keys out
 * of the registered sets.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ForwardingContext extends BaseContext {

    public final ContextOwner owner;

    public final long id;

    public final boolean debug;

    public final boolean strict;


    public final LazyMap lazyChildren;

    public final ChildSet children;

    /**
     * Holds the key sets themselves, not keys; it stays null until the first registerKeys call.
     */
    public HashSet keys;


    public ForwardingContext(
            ContextOwner owner,
            long id,
            boolean debug,
            boolean strict,
            CanvasTransform transform
    ) {
        this.owner = owner;
        this.id = id;
        this.debug = debug;
        this.strict = strict;
        this.children = new ChildSet();

        LazyMode mode = LazyMode.DEFAULT;
        ScopeFactory scopeFactory = ScopeFactory.INSTANCE;
        // The scope is not built here; getScope creates it on first access.
        this.lazyChildren = new LazyMap(mode, scopeFactory);
    }


    @Override
    public final void decrementDepth() {
        owner.depth--;
    }


    @Override
    public final void increment() {
        owner.depth++;
    }


    @Override
    public final ChildSet lookup(Frame frame, Key key, ContextResult result) {
        return owner.base.lookup(frame, key, result);
    }


    @Override
    public final void setListener(Listener listener) {
        owner.base.setListener(listener);
    }


    @Override
    public final ChildSet merge(Frame frame, Key key, ChildSet set) {
        return owner.base.merge(frame, key, set);
    }


    @Override
    public final void exit(Frame frame, ContextResult result) {
        owner.base.exit(frame, result);
    }


    @Override
    public final void dispose(Frame frame) {
        owner.base.dispose(frame);
    }


    @Override
    public final boolean isClosed() {
        return owner.base.isClosed();
    }


    @Override
    public final boolean isDebug() { return this.debug; }


    @Override
    public final boolean isStrict() { return this.strict; }


    @Override
    public final long getId() { return this.id; }


    @Override
    public final Scope getScope() { return (Scope) this.lazyChildren.getValue(); }


    @Override
    public final Dispatcher getDispatcher() { return this.owner.base.getDispatcher(); }


    @Override
    public final boolean isCancelled() {
        return this.owner.base.isCancelled();
    }


    /**
     * The owner's root is bound before the given frame, so the base context sees the root first.
     */
    @Override
    public final void bind(Frame frame) {
        ContextOwner owner = this.owner;
        BaseContext baseContext = owner.base;

        baseContext.bind(owner.root);

        baseContext.bind(frame);
    }

    @Override
    public final QueryResult find(Query query) { return owner.base.find(query); }

    @Override
    public final Root getRoot() { return owner.root; }


    /**
     * The same set is stored once, however often it is registered.
     */
    @Override
    public final void registerKeys(Set set) {
        HashSet keys = this.keys;
        if (keys == null) {
            keys = new HashSet();
            this.keys = keys;
        }
        keys.add(set);
    }


    @Override
    public final void addChild(ContextOwner value) {
        this.children.add(value);
    }


    @Override
    public final void release(Frame frame) {
        owner.base.release(frame);
    }


    @Override
    public final Handle start(Wait wait) {
        return owner.base.start(wait);
    }


    /**
     * The key is taken out of every registered set, but the child leaves the child set only when
     * Logs.isRoot accepts it.
     */
    @Override
    public final void removeChild(ContextOwner child) {
        HashSet keys = this.keys;
        if (keys != null) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                Set value = (Set) iterator.next();

                value.remove(child.key());
            }
        }
        if (Logs.isRoot(child)) {
            this.children.remove(child);
        }
    }


    /**
     * An empty child set returns at once and leaves the key sets untouched. Without key sets the
     * children are still cleared.
     */
    public final void clearKeys() {

        ChildSet children = this.children;

        if (!children.hasItems()) {
            return;
        }
        HashSet keys = this.keys;

        if (keys != null) {

            // The children live in an open-addressed table: each long in control describes 8
            // slots, one byte per slot.
            Object[] objects = children.values;
            long[] control = children.control;
            int last = control.length - 2;

            if (last >= 0) {
                int i = 0;
                while (true) {

                    long word = control[i];
                    // a group is skipped only when none of its slots is occupied
                    if (((~word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // This gives 8 slots for every group except the last: at i == last, ~(0)
                        // >>> 31 is 1, so only 7 are read and the loop stops there.
                        int cells = 8 - (~(i - last) >>> 31);
                        for (int bit = 0; bit < cells; bit++) {
                            // A low byte below 128 marks an occupied slot; the shift by 8 then
                            // moves to the next slot's byte.
                            if (((word & 0xFFL) < 128L)) {
                                // Slot bit of group i sits at index i*8 + bit in values.
                                Object value = objects[((i << 3) + bit)];
                                ContextOwner child = (ContextOwner) value;
                                Iterator iterator = keys.iterator();

                                while (iterator.hasNext()) {
                                    Set set = (Set) iterator.next();
                                    set.remove(child.key());
                                }
                            }
                            word >>= 8;
                        }
                        if (cells != 8) {
                            break;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
        }
        children.clear();
    }
}
