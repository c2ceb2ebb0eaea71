package unnamed;

import okhttp3.ResponseBody;

// A response body whose reads are counted (a renamed HTTP-client type).
public class hx3 {
    public final ResponseBody b;
    // The bytes read from the body so far.
    public long bytesRead;

    public hx3(ResponseBody b) {
        this.b = b;
    }
}
