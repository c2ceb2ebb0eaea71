package unnamed;

// A button that reports taps (the "NanoMonitor" widget).
public class ClickableButton extends Button {
}
