package unnamed;

// Options of a native splash ad request.
public final class NativeSplashRequest {
}
