package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Makes the File of a "file://" url, for a LazyValue.
public final class FileInitializer implements Function0<Object> {
    public final String url;
    public final int kind;

    public FileInitializer(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new File(url.startsWith("file://") ? url.substring(7) : url);
    }
}
