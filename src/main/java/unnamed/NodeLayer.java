package unnamed;

import java.util.Map;

// One layer of a layout node: its position in the wrapping layer (packed ints), optional draw layer,
// measure result and lookahead pass.
public class NodeLayer implements LineValueSource {
    public NodeLayer wrapper;
    public long position;
    public LayerHandle layerHandle;
    public MeasureResult measureResult;
    public LookaheadLayer lookahead;

    public LookaheadLayer getLookahead() {
        return lookahead;
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    @Override
    public int getLineValue(LineKey key) {
        // measureResult must be set before this is called.
        Map lines = measureResult.getLines();
        Object v = lines.get(key);
        // A key with no line gives Integer.MIN_VALUE.
        return v == null ? Integer.MIN_VALUE : ((Number) v).intValue();
    }
}
