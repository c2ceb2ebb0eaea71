package unnamed;

// Base type of providers.
public interface ProviderBase {
}
