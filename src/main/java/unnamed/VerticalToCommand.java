/*
 * Path command that draws vertically to a target y, with value equality on targetY.
 */
package unnamed;

public final class VerticalToCommand extends PathCommand {
    public final float targetY;

    public VerticalToCommand(float y) {
        super(3);
        this.targetY = y;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("VerticalTo(y="), this.targetY, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same bit-based float semantics as Float.compare in equals, so NaN equals NaN
        // and 0.0 differs from -0.0, which keeps equals and hashCode consistent.
        return Float.floatToIntBits(this.targetY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalToCommand)) {
            return false;
        } else {
            VerticalToCommand command = (VerticalToCommand)other;
            return !(Float.compare(this.targetY, command.targetY) != 0);
        }
    }
}
