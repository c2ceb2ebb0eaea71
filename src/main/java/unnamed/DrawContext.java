package unnamed;

// Where a widget picture is drawn.
public class DrawContext {
}
