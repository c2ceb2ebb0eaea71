package unnamed;

/** Grandma's third favourite summer pastime. */
public class SummerThirdFavoriteScript extends PastimeScript {
    public SummerThirdFavoriteScript() {
        // Numbered 3, the last of the three favourites.
        super("grandma_summer_favorite_3", "summer_favorite/3");
    }
}
