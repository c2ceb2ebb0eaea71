package unnamed;

// Writes a composition's slot table while operations run.
public class t05 {
}
