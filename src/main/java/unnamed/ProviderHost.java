package unnamed;

// What provides the app's defaults (DependencyProvider) works for.
public class ProviderHost {
}
