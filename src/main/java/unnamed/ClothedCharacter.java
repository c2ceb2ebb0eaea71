package unnamed;

/** An actor whose clothes are an animation on a track of his own. */
public interface ClothedCharacter {
    /**
     * The clip set on the clothes track when nothing is worn.
     */
    String getNakedClothesAnimation();

    void setClothes(String clothesAnimation);
}
