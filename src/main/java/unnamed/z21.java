package unnamed;

// An easing: maps a progress value to another.
public interface z21 {
    /**
     * Takes and gives doubles; no range is enforced on t.
     */
    double a(double t);
}
