package unnamed;

// The scope a layout is measured in.
public interface d33 {
    qm2 getLayoutDirection();
}
