package unnamed;

// Receives bytes from a buffer.
public interface ByteSink extends java.io.Closeable {
    /**
     * Takes byteCount bytes from source.
     */
    void write(SegmentBuffer source, long byteCount);

    void flush();

    SinkTimeout timeout();

    @Override
    void close();
}
