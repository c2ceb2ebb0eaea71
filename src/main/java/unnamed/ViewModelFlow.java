package unnamed;

/**
 * A flow of view model values made by a ViewModelCreator.
 */
public abstract class ViewModelFlow {
}
