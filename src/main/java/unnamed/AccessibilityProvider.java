package unnamed;

// Gives access to the system accessibility service.
public interface AccessibilityProvider {
}
