package unnamed;

// The resources a property holder draws from.
public class Resources2 {
    // Told when the resources change.
    public final Signal listeners = new Signal();

    // Flags of the loaded resources.
    public static int FLAGS;
}
