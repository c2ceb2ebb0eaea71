/*
 * An abstract FileSource that only passes its file to the parent constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBasedTask extends FileSource {

    public FileBasedTask(File file) {
        super(file);
    }
}
