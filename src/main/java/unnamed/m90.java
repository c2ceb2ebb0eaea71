package unnamed;

// The arguments of one recorded composition operation: c(i) is its i-th int.
public class m90 {
    public final int[] ints;
    public final Object[] objects;

    public m90(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int c(int index) {
        // An index past the recorded ints throws ArrayIndexOutOfBoundsException.
        return ints[index];
    }
}
