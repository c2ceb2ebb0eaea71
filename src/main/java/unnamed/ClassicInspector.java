package unnamed;

// The classic (tablet) layout of the weather inspector.
public class ClassicInspector extends InspectorPanel {
}
