package unnamed;

// Where a style comes from.
public class StyleSource {
}
