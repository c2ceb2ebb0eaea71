package unnamed;

// A button whose onAction fires on its action.
public class ActionButton extends DisplayObject {
    public final Signal onAction = new Signal();
}
