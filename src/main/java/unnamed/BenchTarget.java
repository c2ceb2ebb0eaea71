package unnamed;

// A walk to the bench.
public class BenchTarget {
}
