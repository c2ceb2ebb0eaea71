package unnamed;

// The view hosting a tree of autofill nodes.
public interface AutofillHost {
}
