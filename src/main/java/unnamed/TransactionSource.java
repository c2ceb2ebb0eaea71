package unnamed;

// Something transactions are run on.
public interface TransactionSource {
}
