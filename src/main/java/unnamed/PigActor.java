/*
 * Base script that places the village pig in the arena and makes it walk. setupPig activates the
 * pig's script, registers a biped walk gait whose listener points back at this script, picks a
 * start point, settles the direction and position, and then runs a blocking animation request.
 * Subclasses give the Spine track entry, and updateSpineEntry hands it to the listener of the
 * current gait. soundEffects maps animation names to sound paths.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public abstract class PigActor extends ArenaScriptBase {
    public BoneFrame[] spawnPoints;
    public static final Map soundEffects = MapUtils.mapOf(new AnimationPair("drink_long", "village/pig_drink_coffee"),
            new AnimationPair("blurp", "village/pig_blurp"),
            new AnimationPair("sniff", "village/pig_sniff"));

    public PigActor(String id) {
        super(id);
        // autoFinish is switched on, and the default spawn positions are used until a subclass
        // replaces spawnPoints.
        autoFinish = true;
        BoneFrame[] bones = SpawnDefaults.POSITIONS;
        this.spawnPoints = bones;
    }

    public final PigModel getArena() {
        return getCamera().getPig();
    }

    public abstract SpineTrackEntry createTrackEntry();

    // The pig the script moves; its steps are told to it.
    public ScriptRunner getRunner() {
        return getArena();
    }

    // The pig's animation completed.
    public void onComplete() {
        finish();
    }

    @Override
    public final void setSlowMode() {
        // Selects the "slow" gait by name.
        this.getArena().setGaitName("slow");
    }

    /**
     * Activates the arena script before registering the gait, because gait setup relies on an
     * active script.
     */
    // The script starts by placing the pig.
    @Override
    public void onStart() {
        setupPig();
    }

    @Override
    public void setupPig() {
        if (!this.getArena().scriptActive) {
            this.getArena().activateScript();
        }

        GaitActor gaitActor = this.getArena();
        // The walk gait is registered under "biped", and its PigSpineListener holds this script so
        // that animation events can call back into it.
        AnimationTemplate gait = new AnimationTemplate("biped");
        gait.animationName = "walk/biped";
        gait.listener = new PigSpineListener(this);
        gaitActor.registerGait(gait);
        this.getArena().setStance(SpriteStandState.STAND);
        ArenaActor actor = this.getArena();
        BoneFrame[] points = this.spawnPoints;
        RandomSource random = Randoms.DEFAULT;
        // The pig starts at a random spawn point.
        actor.placeAt((BoneFrame)ArrayUtils.randomElement(points));
        // When hasChance(1) succeeds, the pig is placed again at a random choice of above or below
        // the road, in place of the spawn point.
        if (hasChance(1)) {
            RoadPosition[] positions = new RoadPosition[]{RoadPosition.ABOVE_ROAD, RoadPosition.BELOW_ROAD};
            this.getArena().placeAt((BoneFrame)ArrayUtils.randomElement(positions));
        }

        this.getArena().setDirection(DirectionMath.resolve(this.getArena().getDirection()));
        // Direction and position are settled before the blocking script request starts.
        this.getArena().updatePosition();
        RunAnimationRequest request = new RunAnimationRequest();
        request.blocking = true;
        runScript(request, null);
    }

    /**
     * The gait template is looked up by the current gait name. Its listener must be non-null and a
     * PigSpineListener, and it is given a new track entry from createTrackEntry.
     */
    public final void updateSpineEntry() {
        GaitActor arena = this.getArena();
        LinkedHashMap gaits = arena.gaits;
        EventListener listener = ((AnimationTemplate)MapUtils.getValue(arena.getGaitName(), gaits)).listener;
        listener.getClass();
        ((PigSpineListener)listener).trackEntry = this.createTrackEntry();
    }
}
