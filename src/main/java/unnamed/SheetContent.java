package unnamed;

// Sheet content sizing.
public final class SheetContent {
    // The smaller of the width and height ratios dst / src; sizes are two floats packed in a long.
    public static float minDimensionScale(long srcSize, long dstSize) {
        // The high 32 bits hold the width and the low 32 bits the height.
        float w = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float h = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        // For example src 200x100 and dst 100x100: the ratios are 0.5 and 1, so the result is 0.5.
        return Math.min(w, h);
    }

    // The one-tap sheet's content of the sign-in SDK, which is not rebuilt: draws nothing and
    // hands the sheet's text to the callback while the sheet is open.
    public static void render(String text, androidx.compose.ui.Modifier modifier, SheetState state, Lambda1 onText, int mode, boolean enabled, int offset, int limit, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x53686574);
        // onText is called each time this runs while all four conditions hold, not just once.
        if (state != null && state.visible && enabled && onText != null) onText.invoke(text);
        composer.endReplaceGroup();
    }
}
