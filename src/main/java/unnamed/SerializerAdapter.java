/*
 * Wraps a DataStore FileStorage as a Storage: the serializer reads and writes the data,
 * produceFile names the file, and each file gets a single-process coordinator.
 */
package unnamed;

import androidx.datastore.core.FileStorage;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;

import java.io.File;

import kotlin.jvm.functions.Function0;

// A single-process file storage of a serializer's data in the file the producer gives.
public class SerializerAdapter implements Storage {
    public final FileStorage storage;

    public SerializerAdapter(Serializer serializer, Function0<File> produceFile) {
        // A single-process coordinator guards access only within this process, not across
        // processes.
        storage = new FileStorage(serializer, file -> InterProcessCoordinator_jvmKt.createSingleProcessCoordinator((File) file), produceFile);
    }

    @Override
    public StorageConnection createConnection() {
        // Each connection comes straight from the wrapped FileStorage.
        return storage.createConnection();
    }
}
