/*
 * Creates and resets scale states, both to a scale of 1.0. Any two instances compare equal, and
 * hashCode returns one constant, which keeps it consistent with that equality.
 */
package unnamed;

final class ScaleStateFactory extends NodeFactory {
    @Override
    public final NodeState createState() {
        ScaleState scaleState = new ScaleState();
        scaleState.scale = 1.0F;
        return scaleState;
    }

    @Override
    public final void resetState(NodeState state) {
        ((ScaleState) state).scale = 1.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleStateFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash code of Boolean.FALSE
        return Float.floatToIntBits(1.0F) * 31 + 1237;
    }

    public ScaleStateFactory() {}
}
