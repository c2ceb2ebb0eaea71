package unnamed;

// A popup shown over the stage.
public class Popup extends DisplayObject {
}
