package unnamed;

// Collects the remembered values that operations forget or remember.
public class a62 {
}
