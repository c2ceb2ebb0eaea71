package unnamed;

/** Grandma's first favourite summer pastime. */
public class SummerFirstFavoriteScript extends PastimeScript {
    public SummerFirstFavoriteScript() {
        // Numbered 1; the other favourites use 2 and 3.
        super("grandma_summer_favorite_1", "summer_favorite/1");
    }
}
