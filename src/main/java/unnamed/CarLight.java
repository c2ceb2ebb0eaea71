package unnamed;

// One car light moving along the road at its speed.
public class CarLight extends DisplayObject {
    /**
     * The light's pace along the road; 0 keeps it in place.
     */
    public float speed;
}
