package unnamed;

// A read result and whether it was read under the lock.
public final class ResultData2 extends ValuePair {
    public ResultData2(ResultWrapper result, boolean locked) {
        // The result goes first and the lock flag second in ValuePair.
        super(result, locked);
    }
}
