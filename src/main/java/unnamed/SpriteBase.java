package unnamed;

/** A sprite showing one model object in a landscape view; it is placed at the model's spot by the view. */
public class SpriteBase extends DisplayObject {
    /**
     * The model and view are fixed for the sprite's life.
     */
    public final Object model;
    public final ChainResult view;

    public SpriteBase(Object model, ChainResult view) {
        this.model = model;
        this.view = view;
    }
}
