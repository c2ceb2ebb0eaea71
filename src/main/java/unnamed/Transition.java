package unnamed;

// A navigation step between screens.
public interface Transition {
    void invoke();
}
