package unnamed;

/** A layer of a landscape part that views are added to. */
public class Layer extends DisplayContainer {
}
