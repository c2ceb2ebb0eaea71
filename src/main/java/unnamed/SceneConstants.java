package unnamed;

// Fixed positions of the village scenes.
public final class SceneConstants {
    // The x where the gift scene is played.
    public static final FloatValue giftX = new FloatValue(400f);
}
