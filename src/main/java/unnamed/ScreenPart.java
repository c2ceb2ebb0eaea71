package unnamed;

// A part of a screen; host is the screen host (or the screen) it sits in.
public class ScreenPart {
    public Object host;
}
