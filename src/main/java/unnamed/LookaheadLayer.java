package unnamed;

import java.util.Map;

// The lookahead pass of a node layer: its offset (packed ints) and lookahead measure result.
public class LookaheadLayer implements LineValueSource {
    public long offset;
    public MeasureResult measureResult;

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    @Override
    public int getLineValue(LineKey key) {
        Map lines = measureResult.getLines();
        Object v = lines.get(key);
        // A missing line gives Integer.MIN_VALUE rather than 0.
        return v == null ? Integer.MIN_VALUE : ((Number) v).intValue();
    }
}
