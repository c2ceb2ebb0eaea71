package unnamed;

// How a load ended: 0 done.
public class LoadResult {
    public final int code;

    public LoadResult(int code) {
        this.code = code;
    }
}
