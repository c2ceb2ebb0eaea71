package unnamed;

// The coordinators of a layout node; d is the outermost one.
public class CoordinatorChain {
    public nf3 d;
}
