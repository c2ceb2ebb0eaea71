/*
 * Converts font sizes between sp and dp through two paired lookup tables, using Interpolator in
 * one direction and the same tables swapped in the other. Equality, hashing and the string form
 * all use the table contents, not the array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSp, float[] toDp) {
        boolean valid = true;
        // Both tables must hold the same nonzero number of points, because each fromSp entry pairs
        // with the toDp entry at the same index.
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            valid = false;
        }
        if (valid) {
            this.fromSpValues = fromSp;
            this.toDpValues = toDp;
            return;
        }
        // Any other length pairing, including two empty arrays, ends in the helper's throw instead
        // of building the converter.
        Errors.checkArgument("Array lengths must match and be nonzero");
        throw null;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Same tables as convertSpToDp with their roles swapped, so dp is looked up in toDpValues
        // and mapped back to sp.
        return Interpolator.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return Interpolator.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            FontScaleConverter fontScaleConverter = obj instanceof FontScaleConverter ? (FontScaleConverter) obj : null;
            return fontScaleConverter != null && Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 times fromSp's plus toDp's, matching equals, which
        // compares both arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
