package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Mode 1: digs on for the given number of frames, 30 a second (the "diging/dig" loop). Mode 0: ends the digging
 * with a find, by the given value: 0 the treasure chest, 1 an oil jet, 2 nothing but the shovel.
 */
public class DigAction extends Command {
    /**
     * Indexed by value in mode 0; a value outside 0..2 throws.
     */
    public static final String[] FINDS = {"diging/throw_out_treasure", "diging/throw_out_oil", "diging/throw_out_shovel"};
    public final GrandpaDiggingScene scene;
    public final int value;
    public final int mode;
    public float elapsed;
    public SpineTrackEntry entry;

    public DigAction(GrandpaDiggingScene scene, int value, int mode) {
        this.scene = scene;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        if (mode == 1) {
            // Loops on track 0 until update has counted enough frames.
            entry = GaitActor.playAnimation(actor, 0, "diging/dig", true, false, 1.0f, 0.0f, 0);
            scene.setTrackListener(entry);
            return;
        }
        // Any mode other than 1 plays the find once, without looping.
        entry = GaitActor.playAnimation(actor, 0, FINDS[value], false, false, 1.0f, 0.0f, 0);
        scene.setTrackListener(entry);
        if (value == 0) scene.showChest();
        // The oil jet is shown only if the scene has one, and fadeOut is set with it.
        if (value == 1 && scene.oilJet != null) {
            scene.oilJet.setVisible(true);
            scene.fadeOut = true;
        }
    }

    @Override
    public void update(float delta) {
        elapsed += delta;
        // Mode 1 ends after value / 30 seconds (value 90 ends after 3 s); otherwise it ends when
        // the find completes, or at once with no entry.
        if (mode == 1 ? elapsed * 30.0f >= value : entry == null || entry.isComplete()) reset();
    }
}
