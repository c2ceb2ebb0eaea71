package unnamed;

import java.io.ByteArrayInputStream;

// Bytes in memory read as a stream.
public class MemoryByteStream extends ByteArrayInputStream {
    public final byte[] data;

    public MemoryByteStream(byte[] data) {
        super(data);
        this.data = data;
    }
}
