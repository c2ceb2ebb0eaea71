package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

// A response body's source that counts the bytes read into its body (kind 1 on a download, 0 on an upload check).
public final class te extends ForwardingSource {
    public final hx3 owner;
    public final int kind;

    public te(Source source, hx3 owner, int kind) {
        super(source);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long n = super.read(sink, byteCount);
        // -1 marks the end of the source and is not counted; n is the number of bytes added to
        // sink.
        if (n != -1) owner.bytesRead += n;
        return n;
    }
}
