package unnamed;

import java.util.Collection;

// Collection helpers.
public final class CollectionUtils {
    // A random element; null for an empty collection.
    public static Object random(java.util.Collection items) {
        if (items.isEmpty()) return null;
        int i = Defaults.random.nextInt(items.size());
        // i is drawn below size(), so counting it down returns the element at that position before
        // the loop ends.
        for (Object o : items) if (i-- == 0) return o;
        return null;
    }

    // The items' texts joined by the separator (prefix, postfix and limit are not used).
    public static String join(java.util.List items, String separator, Object prefix, Object postfix, Object limit, int mask) {
        StringBuilder b = new StringBuilder();
        for (Object o : items) {
            // A separator goes in only once the builder holds text, so an empty list gives an
            // empty string.
            if (b.length() > 0) b.append(separator);
            b.append(o);
        }
        return b.toString();
    }

    // The step a scroll amount points to: +1 forward, -1 backward, 0 none.
    public static int toIndex(float scroll) {
        return scroll > 0 ? 1 : scroll < 0 ? -1 : 0;
    }

    /**
     * Other iterables give defaultSize without being walked.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    // Non-negative int.
    public static <T> java.util.List<T> toList(T[] array) {
        // The list is backed by the array: set writes through to it, and add or remove throw.
        return java.util.Arrays.asList(array);
    }

    public static int roundToInt(float value) {
        return Util.roundToInt(value);
    }

    public static int nonNegative(int value) {
        // Negative values become 0, e.g. -3 gives 0 while 5 stays 5.
        return Math.max(0, value);
    }

    // A worker future completed by the callback's work; a throwing callback fails the future.
    public static WorkFuture toFuture(WorkerCallback callback) {
        // The completer is tied to the future before the callback sees it, so the callback may
        // complete the future at once.
        WorkCompleter completer = new WorkCompleter();
        completer.cancelToken = new CancellationFuture();
        WorkFuture future = new WorkFuture(completer);
        completer.future = future;
        completer.resultClass = callback.getClass();
        try {
            // If attachCompleter throws, resultClass keeps the callback's class and the exception
            // fails the future instead of reaching the caller.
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
        // Always throws; callers use it when an int index would pass Integer.MAX_VALUE.
        throw new ArithmeticException("Index overflow has happened.");
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        // Fixed-size list backed by the varargs array.
        return java.util.Arrays.asList(items);
    }

    // The two values as a pair.
    public static kotlin.Pair combine(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }

    public static java.util.List asList(Object[] values) {
        return java.util.Arrays.asList(values);
    }

    public static java.util.List listOf(Object value) {
        // Immutable one-element list; a null value is kept as its element.
        return java.util.Collections.singletonList(value);
    }
}
