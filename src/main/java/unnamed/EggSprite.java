/*
 * A SpriteBase for an Egg, passing the egg and token unchanged to the base.
 */
package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class EggSprite extends SpriteBase {
    public EggSprite(Egg egg, ChainResult token) {
        super(egg, token);
    }
}
