/*
 * Supplies PastimeScript one fixed pair of strings, identical for every instance.
 */
package unnamed;

/** Grandpa's favourite winter pastime. */
public class WinterFavoriteScript extends PastimeScript {
    public WinterFavoriteScript() {
        super("grandpa_winter_favorite", "winter_favorite/default");
    }
}
