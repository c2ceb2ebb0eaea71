package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Data for one entry of a landscape archive.
public abstract class PhotoStream extends AnimationNames {
    /**
     * Writes only this entry's bytes; the caller opens and closes the zip entry.
     */
    public abstract void writeTo(OutputStream out) throws IOException;
}
