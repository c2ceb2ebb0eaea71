package unnamed;

/**
 * Owner that a ViewModelCreator makes a flow for.
 */
public interface FlowOwner {
}
