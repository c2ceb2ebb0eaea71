package unnamed;

// The spine calls the native library implements.
public interface NativeSpineApi extends NativeSpine {
}
