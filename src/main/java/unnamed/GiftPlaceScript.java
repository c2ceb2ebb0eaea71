package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A bearer puts its gift by the pile: it joins the pile, steps OFFSET ahead of the anchor and waits there.
public class GiftPlaceScript extends ArenaHost {
    // The step ahead (x) and the place the bearer waits at.
    public static final Vector2F OFFSET = new Vector2F(50.0f, 0.0f);
    public static final BoneFrame TARGET_LOCATION = Location.ROAD;
    // The actor the bearer lines up in front of.
    public LandscapeActor anchor;

    public GiftPlaceScript(LandscapeActor anchor) {
        super("GiftPlaceScript");
        this.anchor = anchor;
    }

    public LandscapeView getLandscapeView() {
        // Goes through getActor(), so call it only once the script has an actor.
        return getActor().getLandscapeView();
    }
}
