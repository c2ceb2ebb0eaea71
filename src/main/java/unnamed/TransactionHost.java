package unnamed;

// A database whose transactions nest per thread: the innermost open frame is the active one.
public class TransactionHost {
    // The connection transactions begin on.
    public static class Connection {
        public int begun;
        public int ended;

        public void beginTransaction() {
            // Counts only; begun equals ended once every outermost frame has ended.
            begun++;
        }

        public void endTransaction(boolean successful) {
            ended++;
        }
    }

    /**
     * Per thread, so each thread nests its own frames.
     */
    public final ThreadLocal<Object> activeTransaction = new ThreadLocal<>();
    public final Connection connection = new Connection();

    public Connection connection() {
        return connection;
    }
}
