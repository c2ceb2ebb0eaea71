package unnamed;

// Binds the arguments of queries as their cursors are made.
public interface QueryBinder {
    /**
     * Called with each query's compiled program to fill its arguments.
     */
    void bindProgram(QueryProgram program);
}
