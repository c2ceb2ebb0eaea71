/*
 * Value wrapper around one packed long, equal and hashed only by that long, with CENTER built by
 * Engine.pack from 0.5 and 0.5.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) other).packedValue;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return describe(this.packedValue);
    }

    /**
     * Works on a raw long without an instance; toString delegates here.
     */
    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    public static final int DEFAULT = 0;
    public static final long CENTER = Engine.pack(0.5f, 0.5f);
}
