package unnamed;

import java.util.Collection;

// Collection helpers.
public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    // Non-negative int.
    public static int roundToInt(float value) {
        return Util.roundToInt(value);
    }

    public static int J(int value) {
        return Math.max(0, value);
    }

    // A worker future completed by the callback's work; a throwing callback fails the future.
    public static WorkFuture toFuture(WorkerCallback callback) {
        WorkCompleter completer = new WorkCompleter();
        completer.cancelToken = new CancellationFuture();
        WorkFuture future = new WorkFuture(completer);
        completer.future = future;
        completer.resultClass = callback.getClass();
        try {
            completer.resultClass = callback.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    // A future settled by the resolver's completer.
    public static <T> com.google.common.util.concurrent.ListenableFuture<T> createFuture(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T> resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        return java.util.Arrays.asList(items);
    }

    // The two values as a pair.
    public static kotlin.Pair combine(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
