package unnamed;

import kotlin.jvm.functions.Function2;

// Predefined alignment lines: DEFAULT is the first baseline (the smaller of two positions wins).
public final class LineKeys {
    public static final LineKey DEFAULT = new LineKey(new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object a, Object b) {
            // Compared as ints: lines at 12 and 9 merge to 9.
            return Math.min(((Number) a).intValue(), ((Number) b).intValue());
        }
    });
}
