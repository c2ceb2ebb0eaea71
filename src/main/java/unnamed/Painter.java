package unnamed;

// Paints a widget picture.
public class Painter {
}
