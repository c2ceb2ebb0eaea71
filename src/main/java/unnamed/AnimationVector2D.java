/*
 * Holds a mutable two-component float vector for the indexed AnimationVector contract, with index
 * 0 mapped to v1 and index 1 to v2, plus value equality and a hash over both components.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float getComponent(int index) {
        // Indices other than 0 and 1 read as 0; a loop from 0 to getSize() - 1 never reaches this
        // fallback.
        switch(index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            default:
                return 0.0F;
        }
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector createZero() {
        return (AnimationVector)(new AnimationVector2D(0.0F, 0.0F));
    }

    @Override
    public final void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
    }

    @Override
    public final void setComponent(float value, int index) {
        // Writes to any index other than 0 or 1 have no effect.
        switch(index) {
            case 0:
                this.v1 = value;
                return;
            case 1:
                this.v2 = value;
            default:
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean isVector = other instanceof AnimationVector2D;
        boolean result = false;
        if (isVector) {
            AnimationVector2D vector = (AnimationVector2D)other;
            // Components compare with ==, so a NaN component never equals itself.
            if (vector.v1 == this.v1 && vector.v2 == this.v2) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.v1) * 31 + Float.floatToIntBits(this.v2);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
