package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Produces a store's file from another producer; kind 15 checks that it is a preferences_pb file.
public class FileProducer implements Function0<File> {
    public final Function0<?> source;
    public final int kind;

    public FileProducer(Function0<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        // The source must return a File, or the cast throws.
        File file = (File) source.invoke();
        String name = file.getName();
        // Compares the text after the last dot. With no dot, the whole name is compared, so
        // "prefs" fails.
        if (kind == 15 && !name.substring(name.lastIndexOf('.') + 1).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
