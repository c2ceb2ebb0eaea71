package unnamed;

// A small label on a rectangle skin.
public class Badge extends SkinnedWidget {
}
