package unnamed;

// The resources a property holder draws from.
public class Resources2 {
}
