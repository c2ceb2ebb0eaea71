package unnamed;

// A context element that marks a point to collect.
public class Marker extends Element {
}
