/*
 * Adapts a list of DataStore data migrations to a Kotlin suspend step that takes an api object and
 * a continuation, and runs the migrations' initializer on it.
 */
package unnamed;

import androidx.datastore.core.DataMigrationInitializer;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// A store's start-up step; kind 11 runs the given data migrations.
public class MigrationStep implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final List migrations;
    public final Object state;
    public final int kind;

    public MigrationStep(List migrations, Object state, int kind) {
        this.migrations = migrations;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object api, Continuation<? super kotlin.Unit> continuation) {
        // Builds the initializer anew on each call; its result, which may be the coroutine
        // suspension marker, goes straight back to the caller.
        Function2 init = DataMigrationInitializer.Companion.getInitializer(migrations);
        return init.invoke(api, continuation);
    }
}
