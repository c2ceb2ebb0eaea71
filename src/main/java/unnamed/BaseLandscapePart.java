package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import rs.lib.mp.spine.CppSpineCompositeSkin;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * An animal of the village (dog, cat, ...): a spine walker with a walk and a run gait whose speed
 * follows its clips (getAnimationSpeed), set up once its skeleton is loaded.
 */
public abstract class BaseLandscapePart extends SpriteWalker {
    public boolean isSelectable;
    public float selectionRadius;
    public boolean isSetupDone;
    public float walkSpeed;
    public float runSpeed;
    public GaitConfig walkGait;
    public GaitConfig runGait;
    // The clip played between two gaits, keyed by (from, to) gait names.
    public Map<kotlin.Pair<String, String>, GaitTransition> gaitTransitions = new java.util.HashMap<>();

    public BaseLandscapePart(VillageArena arena) {
        super(arena);
    }

    public VillageArena hostArena() {
        return arena;
    }

    public LandscapeContext getContext() {
        return ((LandscapeImpl) landscape).getContext();
    }

    public rs.lib.mp.spine.SpineObject getSpineObject() {
        return spine;
    }

    public void readLandscapeInfo(LandscapeInfo info) {
    }

    public void refreshAppearance() {
    }

    // Once the skeleton is loaded: the gaits are set up and the look refreshed.
    public void onLoaded() {
        setupSpine();
        isSetupDone = true;
        refreshAppearance();
        java.util.List<kotlin.jvm.functions.Function1> ready = new java.util.ArrayList<>(loadedActions);
        loadedActions.clear();
        for (kotlin.jvm.functions.Function1 action : ready) action.invoke(this);
    }

    // The skeleton is loaded as the animal is made; its loaded step runs once, as it comes on the stage.
    @Override
    public void doStageAdded() {
        super.doStageAdded();
        if (!isSetupDone && spine.isLoaded()) onLoaded();
    }

    // Actions waiting for the skeleton: run with this part at once when it is set up, else from onLoaded().
    public final java.util.ArrayList<kotlin.jvm.functions.Function1> loadedActions = new java.util.ArrayList<>();

    public void onLoaded(kotlin.jvm.functions.Function1 action) {
        if (isSetupDone) action.invoke(this);
        else loadedActions.add(action);
    }

    // The first of the given skins the skeleton has is put on.
    public void loadSkins(String[] names) {
        for (String name : names) {
            if (spine.getSkeleton().findSkin(name) != null) {
                spine.getSkeleton().setSkin(name);
                return;
            }
        }
    }

    public void setupSpine() {
    }

    public void onSkinApplied(CppSpineCompositeSkin skin) {
    }

    public void setWalkGait(GaitConfig gait) {
        walkGait = gait;
        walkSpeed = gait.primaryRange != null ? gait.primaryRange.max : walkSpeed;
        setGaitWalk(gait);
    }

    public void setRunGait(GaitConfig gait) {
        runGait = gait;
        runSpeed = gait.primaryRange != null ? gait.primaryRange.max : runSpeed;
        setGaitRun(gait);
    }

    public float scaleFactor() {
        return getScale();
    }

    public float speedScale() {
        return 1.0f;
    }

    // The distance a clip moves the actor; 0 for clips that don't move it.
    public float getAnimationDistance(String name) {
        return 0.0f;
    }

    // The distance of the part of a clip that moves at speed: speed times its duration times fraction.
    public float computeDistance(String name, float speed, float fraction) {
        return speed * spine.getState().getAnimationDuration(name) * fraction;
    }

    // The speed at a point (0..1) of a clip: walk and run clips move at the gait speed, others stand.
    public float getAnimationSpeed(String name, float progress) {
        if (name.startsWith("run/")) return runSpeed;
        if (name.startsWith("walk/")) return walkSpeed;
        return 0.0f;
    }

    public Set<String> collectAnimationNames() {
        return new LinkedHashSet<>(Arrays.asList("walk/default", "run/default", "walk/start", "walk/end", "run/start", "run/end"));
    }

    public ActorBehavior createBehavior(BehaviorHost owner) {
        return new SpineActorBehavior(owner, 0);
    }

    public void onTap() {
    }

    public void resetState() {
        setStance(SpriteStandState.STAND);
    }

    public void onTrackAnimationStarted(int trackIndex, AnimationParams params, rs.lib.mp.spine.SpineTrackEntry entry) {
    }

    @Override
    public void onTrackSet(int trackIndex, AnimationParams params, rs.lib.mp.spine.SpineTrackEntry previous) {
        super.onTrackSet(trackIndex, params, previous);
        rs.lib.mp.spine.SpineTrackEntry entry = trackEntries[trackIndex];
        if (entry != null) onTrackAnimationStarted(trackIndex, params, entry);
    }

    // Whether the running script lets the named action start.
    public boolean canStartAction(String name) {
        return getScript() == null;
    }

    // The assets' skin, whether it walks about, how its picture is offset, and its step sounds.
    public String skinName;
    public boolean canWalk;
    public float offsetX;
    public float offsetY;
    public final StepSounds stepSounds = new StepSounds();
    public AnimationTemplate runAnimation;
    public final java.util.ArrayList<AnimationTemplate> walkAnimations = new java.util.ArrayList<>();

    public void setRunAnimation(AnimationTemplate animation) {
        runAnimation = animation;
        registerGait(animation);
    }

    // Walk gaits are picked by weight.
    public void addWalkAnimation(AnimationTemplate animation) {
        walkAnimations.add(animation);
        registerGait(animation);
    }

    public float getScaleFactor() {
        return scaleFactor();
    }
}
