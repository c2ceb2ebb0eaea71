package unnamed;

// A rectangle of one solid colour (size, position and colour from DisplayNode).
public class ColorSource extends InteractiveObject {
}
