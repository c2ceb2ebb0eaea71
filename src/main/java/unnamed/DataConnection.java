package unnamed;

// A connection to stored data: transact runs a block on the data read in one go and returns its result.
public interface DataConnection {
    /**
     * Returns whatever the block returns, as an Object that the caller casts.
     */
    Object transact(BinderLifecycle block);
}
