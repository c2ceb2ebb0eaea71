package unnamed;

// Base type of state sources.
public interface StateSourceBase {
}
