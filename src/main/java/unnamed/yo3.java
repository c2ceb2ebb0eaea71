package unnamed;

// The scope a composition-local value is computed in (the current locals).
public interface yo3 {
}
