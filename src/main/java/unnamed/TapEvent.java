package unnamed;

// A tap on a view.
public class TapEvent {
}
