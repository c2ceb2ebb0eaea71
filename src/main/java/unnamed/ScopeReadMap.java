package unnamed;

import java.util.HashMap;

// The reads of state objects, counted per scope.
public class ScopeReadMap {
    public Object currentScope;
    public int currentToken;
    public ReadCountMap currentReads;
    public final HashMap<Object, ReadCountMap> scopeReads = new HashMap<>();

    // Counts one read of value in scope; the token is the read's pass number.
    public void recordRead(Object value, int token, Object scope, ReadCountMap reads) {
        // Each read adds 1, so a value read three times counts 3; lastToken keeps only the latest
        // pass.
        reads.counts.merge(value, 1, Integer::sum);
        reads.lastToken = token;
    }
}
