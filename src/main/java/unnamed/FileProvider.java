package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Makes the File of a path, for a LazyValue.
public final class FileProvider implements Function0<Object> {
    public final String path;
    public final int kind;

    public FileProvider(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new File on each call. Kind is not read, and the path need not exist.
        return new File(path);
    }
}
