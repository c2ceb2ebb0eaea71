package unnamed;

import java.util.Set;

// A composition context: the parent of nested compositions, which forward their work to it.
public abstract class BaseContext {
    public abstract void decrementDepth();

    public abstract void increment();

    /**
     * Lookup and merge both answer the child set for the given frame and key.
     */
    public abstract ChildSet lookup(Frame frame, Key key, ContextResult result);

    public abstract void setListener(Listener listener);

    public abstract ChildSet merge(Frame frame, Key key, ChildSet set);

    public abstract void exit(Frame frame, ContextResult result);

    public abstract void dispose(Frame frame);

    public abstract boolean isClosed();

    public abstract boolean isDebug();

    public abstract boolean isStrict();

    public abstract long getId();

    public abstract Scope getScope();

    public abstract Dispatcher getDispatcher();

    public abstract boolean isCancelled();

    public abstract void bind(Frame frame);

    // Binds the root of a composition; a context that keeps no roots has nothing to do.
    public void bind(Root root) {
    }

    public abstract QueryResult find(Query query);

    public abstract Root getRoot();

    /**
     * Takes a raw Set, so no element type is checked here.
     */
    public abstract void registerKeys(Set set);

    public abstract void addChild(ContextOwner child);

    public abstract void release(Frame frame);

    public abstract Handle start(Wait wait);

    public abstract void removeChild(ContextOwner child);
}
