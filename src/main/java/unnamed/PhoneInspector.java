package unnamed;

// The phone layout of the weather inspector.
public class PhoneInspector extends InspectorPanel {
}
