package unnamed;

// Controls a screen; closeScreen closes it.
public class ScreenController {
    public boolean closed;

    public void closeScreen() {
        closed = true;
    }
}
