package unnamed;

// A transaction scope over a database transaction.
public class TransactionScopeImpl extends TransactionScope {
    public final DbTransaction transaction;

    public TransactionScopeImpl(DbTransaction transaction) {
        // The transaction is also the scope's frame.
        super(transaction);
        this.transaction = transaction;
    }
}
