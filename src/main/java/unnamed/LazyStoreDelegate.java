/*
 * Builds one PreferenceStore per delegate on the first getValue and returns it on later calls,
 * using double-checked locking. The volatile instance is read without the lock; only when it is
 * null is the store assembled under lock, after a second null check, so threads that race on the
 * first call build it once. Assembly feeds the producer's migration list, a file-backed serializer
 * pipeline and the scope into a StoreCore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class LazyStoreDelegate implements ContextDelegate {
    /**
     * Volatile lets the unlocked fast path see a fully published store written by another thread.
     */
    public volatile PreferenceStore instance;
    public final String fileName;
    public final ComputeFunction producer;
    public final StoreScope scope;
    public final Object lock;

    public LazyStoreDelegate(String fileName, ComputeFunction producer, StoreScope scope) {
        this.fileName = fileName;
        this.producer = producer;
        this.scope = scope;
        this.lock = new Object();
    }

    @Override
    public final Object getValue(Context context, PropertyKey thisRef) {
        // Both arguments are null-checked even when the store already exists, so a null argument
        // always throws NullPointerException.
        context.getClass();
        thisRef.getClass();
        PreferenceStore current = this.instance;
        if (current != null) return current;

        synchronized (this.lock) {
            // Rechecked under the lock because another thread may have built the store between the
            // unlocked read and acquiring the lock.
            if (this.instance == null) {
                // Everything built here gets the application context, never the context passed in.
                Context applicationContext = context.getApplicationContext();
                ComputeFunction producer = this.producer;
                applicationContext.getClass();
                // The producer must return a List of migrations; any other result throws
                // ClassCastException and leaves instance null, so the next call tries again.
                List migrations = (List) producer.invoke(applicationContext);
                StoreScope scope = this.scope;
                ContextLambda contextLambda = new ContextLambda(11, applicationContext, this);
                migrations.getClass();
                SerializerAdapter pipeline = new SerializerAdapter(DefaultSerializer.INSTANCE, new FileProducer(contextLambda, 15));
                HandlerLambda handler = new HandlerLambda(23);
                // The migrations form the single pipeline step run by the store core.
                List migratePipelineSteps = Lists.listOf(new MigrationStep(migrations, null, 11));
                StoreCore store = new StoreCore(pipeline, migratePipelineSteps, handler, scope);
                PreferenceStore wrapped = new PreferenceStore(store);
                this.instance = new PreferenceStore(wrapped);
            }
            // Reread inside the lock so the returned store is the one this or another thread
            // published.
            current = this.instance;
            current.getClass();
        }
        return current;
    }
}
