package unnamed;

// Problems worth reporting but not failing on.
public final class SharedCalls {
    public static void reportProblem(String message) {
        LocationLog.report(new IllegalStateException(message));
    }

    public static void reportProblemWithId(String message, String id) {
        // The id is appended directly, with no separator.
        reportProblem(message + id);
    }
}
