package unnamed;

/** Grandma's second favourite summer pastime. */
public class SummerSecondFavoriteScript extends PastimeScript {
    public SummerSecondFavoriteScript() {
        // Numbered 2, between the first and third favourites.
        super("grandma_summer_favorite_2", "summer_favorite/2");
    }
}
