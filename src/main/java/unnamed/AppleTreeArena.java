/*
 * Sets up an arena actor whose integer variant decides what doInit does. Variant 0 prepares its
 * Spine object. It registers named sound events, sets the default mix, resets the skeleton to its
 * setup pose and colours the shadow slot from the arena. It then starts two looping animation
 * tracks and shows the actor. Variants 1, 4, 5, 6, 7, 9 and 10 only attach the actor to the
 * arena's content container, and every other variant does nothing.
 */
package unnamed;

import rs.lib.mp.spine.SpineAnimationData;
import rs.lib.mp.spine.SpineObject;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class AppleTreeArena extends ArenaActor {
    public static final Position START_POSITION = new Position(-700.0f, -400.0f);
    /**
     * Fixed at construction; doInit branches on it each time it runs.
     */
    public final int variant;

    public AppleTreeArena(VillageArena villageArena, int variant) {
        super(villageArena);
        this.variant = variant;
    }

    @Override
    public void doInit() {
        VillageArena villageArena = this.arena;
        switch (variant) {
            case 0: {
                SpineObject spineObject = spine;
                SpineAnimationData state = spineObject.getStateData();

                // Every event carries the "snd" tag. Each shake_apple_tree_mega number has a
                // shake_apple_tree_mega2 number one below it, such as 70 and 69.
                state.addEvent("kick_tree", 57, "snd");
                state.addEvent("shake_apple_tree", 63, "snd");
                state.addEvent("shake_apple_tree_mega", 70, "snd");
                state.addEvent("shake_apple_tree_mega", 80, "snd");
                state.addEvent("shake_apple_tree_mega", 90, "snd");
                state.addEvent("shake_apple_tree_mega", 100, "snd");
                state.addEvent("shake_apple_tree_mega", 112, "snd");
                state.addEvent("shake_apple_tree_mega", 117, "snd");
                state.addEvent("shake_apple_tree_mega2", 69, "snd");
                state.addEvent("shake_apple_tree_mega2", 79, "snd");
                state.addEvent("shake_apple_tree_mega2", 89, "snd");
                state.addEvent("shake_apple_tree_mega2", 99, "snd");
                state.addEvent("shake_apple_tree_mega2", 111, "snd");
                state.addEvent("shake_apple_tree_mega2", 116, "snd");

                spineObject.setDefaultMix(0.25f);
                spineObject.setPlaying(true);
                // Resetting to the setup pose before the tracks are set lets the animations start
                // from the base pose rather than from a leftover one.
                spineObject.getSkeleton().setToSetupPose();
                spineObject.setSlotColor4("tree_shadow", villageArena.getShadowColor());
                spineObject.getState().setAnimation(0, "idle", true);
                // Track 1 loops the storm animation at alpha 0, so it adds nothing visible until
                // its alpha is raised.
                spineObject.getState().setAnimation(1, "idle_storm", true).setAlpha(0);
                // A zero-time update applies the new tracks and pose at once without advancing the
                // animation.
                spineObject.update(0.0f);

                setVisible(true);
                return;
            }
            case 1: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 4: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 5: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 6: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 7: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 9: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            case 10: {
                villageArena.getContentContainer().addChild(this);
                return;
            }
            // Variants 2, 3, 8 and any value outside the listed cases leave the actor untouched.
            default: {
                return;
            }
        }
    }
}
