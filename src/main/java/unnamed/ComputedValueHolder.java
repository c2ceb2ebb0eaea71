/*
 * Adapts a dp1 function to the ps5 interface: a(scope) hands the scope to compute.invoke and
 * returns its result. Equality and hashing both delegate to compute, so two holders wrapping equal
 * functions are equal and hash alike.
 */
package unnamed;

public final class ComputedValueHolder implements ps5 {
    public final dp1 compute;

    public ComputedValueHolder(dp1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object a(yo3 scope) {
        return compute.invoke(scope);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ComputedValueHolder) {
                ComputedValueHolder other = (ComputedValueHolder) o;
                if (compute.equals(other.compute)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
