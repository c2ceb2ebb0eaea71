/*
 * A Spine-skeleton landscape actor that walks with named gaits, follows an activity lifecycle and
 * can carry other actors on skeleton slots. Observable properties for activity, going activity,
 * finished flag, gait, skin and leading leg are each created with an observer in the constructor
 * and written through the matching entry of the static properties array. Animation calls record
 * the Spine track entry and animation name in two parallel five-slot arrays, which storeTrack and
 * clearTrackAt keep in step and dispose empties. Speed, step vectors and frame choices come from
 * the current gait template, and a mushroom gait takes precedence over the named one. Activity
 * changes made inside enterGoingActivity or restartActivity raise goingDepth, so notifyChanged
 * dispatches only once, after the change.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfo;

public abstract class GaitActor extends LandscapeActor {
  /**
   * The order here is fixed: each setter passes a fixed index (0 leadingLeg, 1 gaitName, 2
   * gaitWalk, 3 gaitRun, 4 skin, 5 diagonalViewSpeed, 6 activity, 7 goingActivity, 8
   * isActivityFinished), so reordering entries makes setters report the wrong property.
   */
  public static final Glyph[] properties = {new PropertyReferenceImpl(GaitActor.class, "leadingLeg", "getLeadingLeg()I", 0), new PropertyReferenceImpl(GaitActor.class, "gaitName", "getGaitName()Ljava/lang/String;", 0), new PropertyReferenceImpl(GaitActor.class, "gaitWalk", "getGaitWalk()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0), new PropertyReferenceImpl(GaitActor.class, "gaitRun", "getGaitRun()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0), new PropertyReferenceImpl(GaitActor.class, "skin", "getSkin()Ljava/lang/String;", 0), new PropertyReferenceImpl(GaitActor.class, "diagonalViewSpeed", "getDiagonalViewSpeed()F", 0), new PropertyReferenceImpl(GaitActor.class, "activity", "getActivity()Ljava/lang/String;", 0), new PropertyReferenceImpl(GaitActor.class, "goingActivity", "getGoingActivity()Ljava/lang/String;", 0), new PropertyReferenceImpl(GaitActor.class, "isActivityFinished", "isActivityFinished()Z", 0)};
  public static final LocationLogger gaitNameSet = new LocationLogger(17);
  /**
   * When set, getCurrentGait returns its gait if that is non-null, and enterIdle looks for idle
   * poses under the "mushrooms/idle/" prefix.
   */
  public MushroomHolder mushroomState;
  public boolean idleRequested;
  public boolean hasTurnAnimations;
  public boolean has45Animations;
  public CppSpineCompositeSkin currentSkin;
  public boolean suspended;
  /**
   * Consulted first by computeSpeed with the animation name and progress; a NaN result means no
   * override and falls through to the built-in rules.
   */
  public ComposableLambda speedOverride;
  /**
   * Nesting counter for activity transitions; notifyChanged dispatches only while it is zero, so
   * each increment must be paired with a decrement.
   */
  public int goingDepth;
  /**
   * Filled only when scriptActive turns false, with the current script joined by ", ", or null
   * when there is no script.
   */
  public String scriptSummary;
  public boolean scriptActive;
  public boolean frozen;
  public boolean lightingEnabled;
  /**
   * Invoked and cleared by runPendingCallback, which requires pendingRelease to be true.
   */
  public Action pendingCallback;
  public boolean autoPlay;
  public String label;
  /**
   * When set, computeBounds poses this animation on track 0 to measure the bounds instead of using
   * the resting skeleton.
   */
  public String boundsAnimation;
  /**
   * Skin applied temporarily by computeBounds when the skeleton has an empty skin name; the
   * previous skin name is put back afterwards.
   */
  public String boundsSkin;
  public ActorTarget target;
  /**
   * The carrier this actor is attached to; set by attachActor and cleared by detachActor, and
   * attachActor refuses to run while it is non-null.
   */
  public GaitActor attachedTo;
  public float speed;
  public final SpineObject spine;
  // While locked the actor belongs to another's scene; unlockAction runs once when it is unlocked.
  public final SettingValue isLocked = new SettingValue(Boolean.FALSE);
  public DeferredAction unlockAction;

  {
    isLocked.addListener((kotlin.jvm.functions.Function1<Object, Object>) v -> {
      DeferredAction action = unlockAction;
      if (!(Boolean) v && action != null) {
        unlockAction = null;
        action.execute();
      }
      return kotlin.Unit.INSTANCE;
    });
  }
  public final DeviceInfo updateQueue;
  /**
   * Dispatched with this actor by notifyChanged.
   */
  public final DeviceInfo changeSignal;
  public final AnimatedProperty leadingLeg;
  public String lastActivity;
  public String tag;
  public String[] extraNames;
  /**
   * Starts at 2; setDirectionFlip mirrors the display only for value 1, and attachActor combines
   * its sign with the direction sign.
   */
  public int flipState;
  public boolean loaded;
  /**
   * Keyed by the attached actor's name, so isAttached and detachActor look attachments up by name
   * and a second actor with the same name replaces the first entry.
   */
  public final HashMap attachments;
  public final AnimatedProperty gaitName;
  /**
   * Gait name to template, in insertion order; walk and run are seeded in the constructor, addGait
   * rejects a duplicate name and registerGait overwrites it.
   */
  public final LinkedHashMap gaits;
  public final AnimatedProperty gaitWalk;
  public final AnimatedProperty gaitRun;
  public float baseScale;
  /**
   * Fallback gait scale for templates whose speedScale is NaN.
   */
  public float defaultScale;
  public final int variant;
  public final LazyValue lazyBounds;
  public final AnimatedProperty skin;
  /**
   * Multiplied by the gait scale in computeSpeed for walk animations.
   */
  public float turnSpeed;
  /**
   * Returned by computeSpeed for any animation whose name starts with "run".
   */
  public float runSpeed;
  public float stepLength;
  /**
   * Step length used by getStepScale when the current gait's stepLength is NaN.
   */
  public float defaultStepScale;
  /**
   * Vertical length of a step for the 90 and 270 angles in getStepVector.
   */
  public float frontOffset;
  public final AnimatedProperty diagonalViewSpeed;
  /**
   * Both components of a diagonal step in getStepVector; it starts as NaN, so diagonal steps are
   * NaN until a value is assigned.
   */
  public float radius;
  public Map params;
  public ViewMode viewMode;
  /**
   * Indexed by track, parallel to trackAnimNames; a null entry pairs with an empty name, and both
   * are always written together by storeTrack and clearTrackAt.
   */
  public final SpineTrackEntry[] trackEntries;
  public final String[] trackAnimNames;
  public final AnimatedProperty activity;
  public final AnimatedProperty goingActivity;
  public final AnimatedProperty activityFinished;
  /**
   * Must be true when runPendingCallback is called; that method resets it to false before running
   * the callback.
   */
  public final SettingValue pendingRelease;
  /**
   * Lazily built array of slot names; applyLighting recolours only those of them that the caller
   * also lists.
   */
  public final LazyValue colorSlots;
  /**
   * Attached actor to its position, scale, parent and bounds before attachment, so detachActor can
   * restore them.
   */
  public final LinkedHashMap savedPlacements;

  /**
   * The order of steps matters: gaits must exist and the walk and run properties must be built
   * before they are registered by name at the end. The cast to ArenaActor means every instance
   * must be an ArenaActor, otherwise construction throws ClassCastException.
   */
  public GaitActor(Partition partition, SpineObject spineObject) {
    super(partition, spineObject);
    this.spine = spineObject;
    this.updateQueue = new DeviceInfo(false);
    this.changeSignal = new DeviceInfo(false);
    this.leadingLeg = ArrayUtils.observable(0, new PropertyObserver(4));
    this.lastActivity = "";
    this.tag = "";
    this.extraNames = new String[0];
    this.flipState = 2;
    this.loaded = true;
    this.attachments = new HashMap<>();
    ArenaActor arena = (ArenaActor) this;
    this.gaitName = ArrayUtils.observable("walk", new ActivityListener(arena, 6));
    this.gaits = new LinkedHashMap<>();
    this.gaitWalk = ArrayUtils.observable(new AnimationTemplate("walk"), new ActivityListener(arena, 7));
    // The run template gets an explicit speedScale of 1; the walk template keeps its own default.
    AnimationTemplate template = new AnimationTemplate("run");
    template.speedScale = 1.0F;
    this.gaitRun = ArrayUtils.observable(template, new ActivityListener(arena, 8));
    this.baseScale = 100.0F;
    this.defaultScale = 1.0F;
    this.variant = 2;
    LazyFactory boundsFactory = new LazyFactory(arena, 3);
    this.lazyBounds = new LazyValue(boundsFactory);
    this.skin = ArrayUtils.observable(null, new ActivityListener(arena, 9));
    this.turnSpeed = 100.0F;
    this.runSpeed = 200.0F;
    this.stepLength = 50.0F;
    this.defaultStepScale = 35.0F;
    this.frontOffset = 20.0F;
    this.diagonalViewSpeed = ArrayUtils.observable(Float.NaN, new ActivityListener(arena, 10));
    this.radius = Float.NaN;
    this.params = Modifier2.EMPTY;
    this.viewMode = ViewMode.BY_DIRECTION;
    // Five track slots, one per Spine track this actor uses; resetState and dispose walk all of
    // them.
    this.trackEntries = new SpineTrackEntry[]{null, null, null, null, null};
    this.trackAnimNames = new String[]{"", "", "", "", ""};
    this.activity = ArrayUtils.observable(null, new ActivityListener(arena, 2));
    this.goingActivity = ArrayUtils.observable(null, new ActivityListener(arena, 3));
    Boolean notFinished = Boolean.FALSE;
    this.activityFinished = ArrayUtils.observable(notFinished, new ActivityListener(arena, 4));
    this.pendingRelease = new SettingValue(notFinished);
    LazyFactory slotsFactory = new LazyFactory(arena, 2);
    this.colorSlots = new LazyValue(slotsFactory);
    this.savedPlacements = new LinkedHashMap<>();
    // Registered under the templates' own names, so getCurrentGait finds them by the initial gait
    // name "walk" or by "run".
    this.gaits.put(this.getGaitWalk().name, this.getGaitWalk());
    this.gaits.put(this.getGaitRun().name, this.getGaitRun());
    this.setInteractive(true);
    this.toDisposeOnExit = false;
    this.setHitRect(new HitRectFactory(arena, 1));
    BoundsSignal boundsSignal = this.getBounds().onChange;
    ActivityListener boundsListener = new ActivityListener(arena, 5);
    boundsSignal.add(boundsListener);
  }

  /**
   * Holds the first frame of the animation on track 0, stopped.
   */
  public static void showPose(GaitActor actor, String animationId) {
    actor.setPoseFrame(0, 0, animationId);
  }

  // Bit 1 of mask selects track 0, otherwise track 1 is reset.
  public static void resetTrack(ArenaActor arena, int mask) {
    int trackIndex = 1;
    if ((mask & 1) != 0) {
      trackIndex = 0;
    }

    arena.clearTrackAt(trackIndex);
    SpineObject spine = arena.spine;
    spine.getState().setEmptyAnimation(trackIndex, 0.0F);
    spine.update(0.0F);
  }

  public static void clearTrack(GaitActor actor, int trackIndex) {
    actor.setEmptyTrack(0.0F, trackIndex);
  }

  // Arguments whose bit is set in mask take their default values.
  public static SpineTrackEntry playAnimation(GaitActor actor, int trackIndex, String animationId, boolean isLoop, boolean queued, float timeScale, float mixDuration, int mask) {
    boolean add = false;
    if ((mask & 4) != 0) {
      isLoop = false;
    }

    // Bit 8 forces add to stay false, so the queued argument is ignored.
    if ((mask & 8) == 0) {
      add = queued;
    }

    float scale = (mask & 0x10) != 0 ? 1.0F : timeScale;
    if ((mask & 0x20) != 0) {
      mixDuration = 0.0F;
    }

    SpineObject spine = actor.spine;
    // Read before storeTrack overwrites the slot, so onTrackSet can still see the replaced entry.
    SpineTrackEntry previousEntry = actor.trackEntries[trackIndex];
    SpineTrackEntry entry;
    if (!add && mixDuration == 0.0F) {
      entry = spine.getState().setAnimation(trackIndex, animationId, isLoop);
    } else {
      if (mixDuration != 0.0F) {
        spine.getState().setEmptyAnimation(trackIndex, 0.0F);
      }

      entry = spine.getState().addAnimation(trackIndex, animationId, isLoop, 0.0F);
    }

    entry.setTimeScale(scale);
    entry.setMixDuration(mixDuration);
    if (!add) {
      actor.storeTrack(trackIndex, animationId, entry);
      actor.onTrackSet(trackIndex, new AnimationParams(animationId, isLoop, false, false, 0.0F, 0.0F, 0.0F, false, 252), previousEntry);
    }

    // Applies the new pose immediately without advancing animation time.
    spine.update(0.0F);
    return entry;
  }

  public static SpineTrackEntry playMainAnimation(GaitActor actor, String animationId, int mask) {
    // Loops unless bit 2 is set; for example mask 2 plays once and mask 0 loops.
    boolean isLoop = (mask & 2) == 0;
    return playAnimation(actor, 0, animationId, isLoop, false, 1.0F, 0.0F, 64);
  }

  public static SpineTrackEntry setMainAnimation(ArenaActor arena, String animationId, int mask) {
    // Same loop rule as playMainAnimation, but goes through setAnimation, so onTrackSet is not
    // called.
    return arena.setAnimation(0, animationId, (mask & 2) == 0, false);
  }

  public void onLandscapeInfo(LandscapeInfo info) {
  }

  /**
   * The update runs before setFrame so the new entry is applied to the skeleton; frame 0 skips
   * setFrame, and stop freezes the entry on the chosen frame.
   */
  public final SpineTrackEntry setPoseFrame(int trackIndex, int frameIndex, String animId) {
    SpineTrackEntry entry = this.setAnimation(trackIndex, animId, false, false);
    this.spine.update(0.0F);
    if (frameIndex != 0) {
      entry.setFrame(frameIndex);
    }

    entry.stop();
    return entry;
  }

  public void onStart() {
  }

  /**
   * Requires the actor not to be disposed and goingActivity to be set. Moves the going activity
   * into activity and clears it while goingDepth is raised, so notifications from the property
   * observers are suppressed and a single change is sent at the end. If both already hold the same
   * value nothing changes and goingActivity stays set.
   */
  public final void enterGoingActivity() {
    if (!this.isDisposed()) {
      if (this.getGoingActivity() == null) {
        ThrowingHelper.throwIllegalState(DrawUtil.concat("goingActivity is null on enter for ", this.getName()));
      } else {
        if (!Objects2.areEqual(this.getActivity(), this.getGoingActivity())) {
          MpLoggerKt.log("enterGoingActivity() value=" + this.getGoingActivity() + " for " + this.getName());
          GaitActor arena = (ArenaActor) this;
          ++this.goingDepth;
          arena.setActivity(arena.getGoingActivity());
          arena.setGoingActivity(null);
          --this.goingDepth;
          this.notifyChanged();
        }

      }
    } else {
      Preconditions2.fail("Check failed.");
    }
  }

  /**
   * The actor owns currentSkin: the previous skin is destroyed after the swap even when the
   * skeleton is disposed and could not take the new one. Passing the current skin again is a
   * no-op, so it is not destroyed while in use; dispose passes null to release it.
   */
  public final void applySkin(CppSpineCompositeSkin skin) {
    if (!Objects2.areEqual(this.currentSkin, skin)) {
      SpineObject spine = this.spine;
      if (!spine.isDisposed()) {
        spine.getSkeleton().setSkin(skin);
      }

      CppSpineCompositeSkin oldSkin = this.currentSkin;
      if (oldSkin != null) {
        oldSkin.destroy();
      }

      this.currentSkin = skin;
    }
  }

  public float getSpeedFor(String trackName) {
    return 0.0F;
  }

  public final void setDiagonalViewSpeed(float value) {
    this.diagonalViewSpeed.setValue(properties[5], value);
  }

  public final float getGroundHeight() {
    // Index 1 is the y component of the "ground" bone in skeleton space.
    float groundY = this.spine.getBonePosition("ground").values[1];
    Projector projector = this.requireProjector();
    // Scales the bone height by the projected scale, projects it at the actor's world depth, then
    // converts the result to screen units.
    return projector.toScreen(projector.project(this.getProjectedScale() * groundY, this.getWorldZ()));
  }

  public final void setDirectionFlip(int value) {
    // Only acts on a change, so repeated calls with the same value do not touch flipX.
    if (this.flipState != value) {
      this.flipState = value;
      this.setFlipX(value == 1);
    }
  }

  public final void markActivityFinished() {
    // Ignored when no activity is current or pending, so an idle actor is never marked finished.
    if (this.getActivity() != null || this.getGoingActivity() != null) {
      this.activityFinished.setValue(properties[8], Boolean.TRUE);
    }

  }

  /**
   * Direction 2 passes dir through unchanged; any other direction returns its opposite.
   */
  public final int getDirectionSign(int dir) {
    int result;
    if (this.getDirection() == 2) {
      result = dir;
    } else {
      result = DirectionMath.opposite(dir);
    }

    return result;
  }

  /**
   * Unlike addGait, replaces any gait with the same name and also makes it the current gait.
   */
  public final void registerGait(AnimationTemplate gait) {
    String name = gait.name;
    this.gaits.put(name, gait);
    this.setGaitName(name);
  }

  public final String getActivity() {
    return (String) this.activity.value;
  }

  public final void setGaitName(String value) {
    this.gaitName.setValue(properties[1], value);
  }

  /**
   * Starts from getBaseAngle for the animation on track 0 and, for direction 1, maps names to
   * mirrored angles: "/45" gives 135, "/from_45" gives 225, and "/0" or a base angle of 0 gives
   * 180. Adding 360 before the modulo keeps results in 0 to 359; for example direction 2 with base
   * angle 45 stays 45.
   */
  public final int getDirectionAngle() {
    String name = this.trackAnimNames[0];
    int angle = this.getBaseAngle(name, 0.0F, 1.0F);
    int direction = this.getDirection();
    if (direction == 1) {
      if (StringMatcher.contains(name, "/45")) {
        angle = 135;
      } else if (StringMatcher.contains(name, "/from_45")) {
        angle = 225;
      } else if (StringMatcher.contains(name, "/0") || angle == 0) {
        angle = 180;
      }
    }

    angle += 360;
    return angle % 360;
  }

  public final void setGaitRun(AnimationTemplate value) {
    this.gaitRun.setValue(properties[3], value);
  }

  public int getBaseAngle(String name, float start, float end) {
    return 0;
  }

  public final void setGaitWalk(AnimationTemplate value) {
    this.gaitWalk.setValue(properties[2], value);
  }

  public LinkedHashSet getAllGaitNames() {
    return SetUtils.union(LocationLogger.namesOf("walk"), (Iterable) LocationLogger.namesOf("run"));
  }

  public final void setGoingActivity(String value) {
    this.goingActivity.setValue(properties[7], value);
  }

  public final Vector2F getBoneOffset(String boneName) {
    // Scales the bone position by the actor scale and mirrors x by the direction sign before
    // moving it into world coordinates.
    Vector2F v = this.spine.getBonePosition(boneName).times(this.getScale());
    v.values[0] *= (float) DirectionMath.sign(this.getDirection());
    return v.plus(this.getWorldPositionXY());
  }

  public final void setLeadingLeg(int value) {
    this.leadingLeg.setValue(properties[0], value);
  }

  public final SpineTrackEntry getMainTrack() {
    // Logs the actor name, the track-0 animation name and the disposed flag before failing, so an
    // empty main track can be traced.
    SpineTrackEntry mainEntry = this.trackEntries[0];
    if (mainEntry == null) {
      LocationLogger logger = LocationLog.logger;
      LogUtil.put("actor.name", this.getName());
      LogUtil.put("animName[0]", this.trackAnimNames[0]);
      LogUtil.putBoolean("isDisposed", this.isDisposed());
      Preconditions2.fail("animTrack[0] is null");
    }

    return mainEntry;
  }

  public final void setSkinName(String skinName) {
    this.skin.setValue(properties[4], skinName);
  }

  public final float getCurrentSpeed() {
    SpineTrackEntry entry = this.spine.getState().getCurrent(0);
    if (entry != null) {
      String name = entry.getAnimationName();
      if (name != null) {
        // Progress is track time over track duration; for example 0.5 into a 2-second animation
        // gives 0.25.
        return this.computeSpeed(name, entry.getTrackTime() / entry.getTrackDuration());
      }
    }

    return 0.0F;
  }

  public final void setScriptActive(boolean value) {
    if (this.scriptActive != value) {
      this.scriptActive = value;
      // The summary is captured only on the transition to inactive.
      if (!value) {
        ActionCallback currentScript = this.getCurrentScript();
        this.scriptSummary = currentScript != null ? currentScript.joinToString(", ") : null;
      }

    }
  }

  /**
   * The override wins when it returns a number. Otherwise turn animations, the current gait's
   * "/end", "/finish" and "/stop" animations and "rotation/0" give 0. Walk animations give
   * turnSpeed times the gait scale, and "run" animations give runSpeed. "rotation/45" and
   * "rotation/from_45" give twice the distance of progress from the middle: 1 at either end, 0 at
   * 0.5, 0.5 at 0.25. Every other name gives 0.
   */
  public float computeSpeed(String animName, float progress) {
    ComposableLambda override = this.speedOverride;
    if (override != null) {
      float overrideSpeed = ((Number) override.invoke(animName, progress)).floatValue();
      if (!Float.isNaN(overrideSpeed)) {
        return overrideSpeed;
      }
    }

    if (!StringMatcher.contains(animName, "/turn") && !CollectionUtils.listOf(new String[]{DrawUtil.append(this.getGaitName(), "/end"), DrawUtil.append(this.getGaitName(), "/finish"), DrawUtil.append(this.getGaitName(), "/stop"), "rotation/0"}).contains(animName)) {
      float amount;
      float factor;
      // The default gait name counts as a walk, and turn names were already filtered out above, so
      // "walk/turn" gives 0 rather than a walking speed.
      if (!PrefixMatcher.startsWith(animName, "walk", false) && !StringMatcher.contains(animName, "walk/") && !animName.equals(this.getDefaultGaitName())) {
        if (PrefixMatcher.startsWith(animName, "run", false)) {
          return this.runSpeed;
        }

        if (!CollectionUtils.listOf(new String[]{"rotation/45", "rotation/from_45"}).contains(animName)) {
          return 0.0F;
        }

        amount = Math.abs(progress - 0.5F);
        factor = 2.0F;
      } else {
        factor = this.turnSpeed;
        amount = this.getGaitScale();
      }

      return amount * factor;
    }

    return 0.0F;
  }

  /**
   * An angle of -1 means the current facing. Any other angle is wrapped to 0 to 359 first (for
   * example, -90 becomes 270). The lookup falls back from "[mushrooms/]idle/<dir>" to
   * "idle/default" and then to "idle/stand".
   */
  // The pose the actor stands in (stand, sit, lie).
  public SpriteStandState stance = SpriteStandState.STAND;

  public void setStance(SpriteStandState stance) {
    this.stance = stance;
  }

  // Empties every track, so the next animation starts from a clean pose.
  public void resetState() {
    // Five matches the size of trackEntries; setEmptyTrack also clears each stored entry and name.
    for (int i = 0; i < 5; i++) setEmptyTrack(0.0F, i);
  }

  // Queues an animation on a track after the current one.
  public SpineTrackEntry queueAnimation(int trackIndex, int mask, String name) {
    // Bit 8 in the caller's mask turns queueing off, and the play then replaces the track and is
    // recorded.
    return playAnimation(this, trackIndex, name, false, true, 1.0F, 0.0F, mask);
  }

  /**
   * Resets the leading leg and sets idleRequested, then snaps the angle to a named direction. The
   * snapped direction is applied before the pose is chosen.
   */
  public final void enterIdle(int angle) {
    this.idleRequested = true;
    this.setLeadingLeg(0);
    int value;
    if (angle == -1) {
      value = this.getDirectionAngle();
    } else {
      value = (angle + 360) % 360;
    }

    Vector2F[] directions = DirectionTable.DIRECTIONS;
    AnimationPair snapped = DirectionTable.snap(value);
    String name = (String) snapped.first;
    String activityName;
    if (this.mushroomState != null) {
      activityName = DrawUtil.concat("mushrooms/idle/", name);
    } else {
      activityName = DrawUtil.concat("idle/", name);
    }

    this.setDirection(((Number) snapped.second).intValue());
    SpineObject spine = this.spine;
    if (!spine.getState().hasAnimation(activityName)) {
      activityName = "idle/default";
    }

    this.setPoseFrame(0, 0, !spine.getState().hasAnimation(activityName) ? "idle/stand" : activityName);
  }

  public final String getGaitName() {
    return (String) this.gaitName.value;
  }

  /**
   * Clears a replaced entry through clearTrackAt first, which removes its pending listener, so
   * callbacks of the old animation cannot fire after the slot is reused.
   */
  public final void storeTrack(int trackIndex, String animId, SpineTrackEntry trackEntry) {
    SpineTrackEntry[] trackEntries = this.trackEntries;
    if (trackEntries[trackIndex] != null) {
      this.clearTrackAt(trackIndex);
    }

    this.trackAnimNames[trackIndex] = animId;
    trackEntries[trackIndex] = trackEntry;
  }

  /**
   * Callers dereference the result, so without a mushroom gait the current gait name must be a key
   * in gaits.
   */
  public final AnimationTemplate getCurrentGait() {
    MushroomHolder holder = this.mushroomState;
    if (holder != null) {
      MushroomGait gait = (MushroomGait) holder.gait;
      if (gait != null) {
        return gait;
      }
    }

    return (AnimationTemplate) MapFactory.getValue(this.getGaitName(), this.gaits);
  }

  /**
   * Uses the direction-specific name only when 45-degree animations exist, resolves it through the
   * current gait, and freezes it on the frame that getFrameForEntry picks for the leading leg.
   */
  public final void resetToFrame() {
    String name = "default";
    if (this.has45Animations) {
      int angle = this.getDirectionAngle();
      Vector2F[] directions = DirectionTable.DIRECTIONS;
      name = DirectionTable.nameFor(angle);
    }

    SpineTrackEntry entry = this.setAnimation(0, this.resolveAnimName(name), false, false);
    entry.setFrame(this.getFrameForEntry(entry, this.getLeadingLeg()));
    entry.stop();
  }

  public final AnimationTemplate getGaitRun() {
    return (AnimationTemplate) this.gaitRun.value;
  }

  /**
   * Spine gets the empty animation first, then the bookkeeping slot is cleared and its listener
   * removed.
   */
  public final void setEmptyTrack(float mixDuration, int trackIndex) {
    this.spine.getState().setEmptyAnimation(trackIndex, mixDuration);
    this.clearTrackAt(trackIndex);
  }

  public final float getGaitScale() {
    AnimationTemplate gait = this.getCurrentGait();
    // Example: a template with speedScale NaN uses defaultScale, 1 unless changed; the run
    // template uses its own 1.
    return Float.isNaN(gait.speedScale) ? this.defaultScale : gait.speedScale;
  }

  public final AnimationTemplate getGaitWalk() {
    return (AnimationTemplate) this.gaitWalk.value;
  }

  public final int mirrorDirection(int dir) {
    int result;
    if (this.getDirection() == 2) {
      result = dir;
    } else {
      result = DirectionMath.opposite(dir);
    }

    return result;
  }

  public final String getGoingActivity() {
    return (String) this.goingActivity.value;
  }

  public void resetLeadingLeg() {
    this.setLeadingLeg(0);
  }

  public final int getLeadingLeg() {
    return ((Number) this.leadingLeg.value).intValue();
  }

  public final void applyLighting(String[] slotNames) {
    if (this.lightingEnabled) {
      // Depth as a fraction of the camera's far distance; for example world Z 500 with far 1000
      // gives 0.5.
      float factor = this.getWorldZ() / this.landscapeView.getCamera().far;
      SpineObject spine = this.spine;
      float[] transform = spine.requestColorTransform();
      LandscapeSource.applyLight(this.getContext(), transform, factor, "light", 8);
      // One transform is shared by all matching slots, and only slots that are in both colorSlots
      // and slotNames are recoloured.
      for (String slotName : (String[]) this.colorSlots.getValue()) {
        if (ArrayUtils2.contains(slotNames, slotName)) {
          spine.setSlotColorTransform(slotName, transform, false);
        }
      }
    }

  }

  public String getDefaultGaitName() {
    return this.getGaitName();
  }

  public final void updatePivotMarker() {
    SpineObject spine = this.spine;
    // Only skeletons with a "pivot" slot are touched; the debug flag shows the "spot_red"
    // attachment, otherwise the attachment name is empty.
    if (spine.getSkeleton().hasSlot("pivot")) {
      boolean debug = DebugFlags.enabled;
      String attachmentName;
      if (!((Boolean) DebugFlags.pivotMarkers.value).booleanValue()) {
        attachmentName = "";
      } else {
        attachmentName = "spot_red";
      }

      spine.setAttachment("pivot", attachmentName);
    }
  }

  public final String getSkin() {
    return (String) this.skin.value;
  }

  /**
   * Requires the actor to have a projector, which the failure message ties to being added to the
   * landscape.
   */
  public final float getProjectedScale() {
    ProjectorRef projector = this.getProjector();
    if (projector == null) {
      Preconditions2.fail("Projector must be available. Use the method after the actor is added to Landscape");
      return 0.0F;
    } else {
      float scale = this.getScale();
      return projector.projection.getScale() * scale;
    }
  }

  public final double getLightLevel() {
    return this.getLandscape().getContext().model.astro.getSunPosition().position.elevation;
  }

  /**
   * The base vector depends on the angle: 0 and 180 use zScale times step scale along x, 90 and
   * 270 use frontOffset along y, and 45, 135, 225 and 315 use radius for both components. Any
   * other angle that passes the diagonal check is also accepted, for example -45 (difference -90,
   * quotient -1). The base is multiplied component-wise by the table vector for the angle, then by
   * the gait scale.
   */
  public final Vector2F getStepVector(int angle) {
    Vector2F base;
    if (angle == 0 || angle == 180) {
      float stepScale = this.getStepScale();
      float length = this.getZScale() * stepScale;
      base = new Vector2F(length, 0.0F);
    } else if (angle == 90 || angle == 270) {
      base = new Vector2F(0.0F, this.frontOffset);
    } else {
      int diagonal = angle - 45;
      // For 45, 135, 225 and 315 the difference is 0, 90, 180 and 270, so the quotient runs 0 to
      // 3; 405 gives 4 and fails.
      if (diagonal % 90 == 0 && diagonal / 90 <= 3) {
        base = new Vector2F(this.radius, this.radius);
      } else {
        Preconditions2.fail("Check failed.");
        return null;
      }
    }

    Vector2F[] directions = DirectionTable.DIRECTIONS;
    Vector2F step = base.timesVector(DirectionTable.vectorFor(angle)).times(this.getGaitScale());
    boolean debug = DebugFlags.enabled;
    return step.times(1.0F);
  }

  public int getVariant() {
    return this.variant;
  }

  public final int getFrameForEntry(SpineTrackEntry entry, int dir) {
    float frameCount = entry.getFrameCount();
    // Truncates toward zero; for example a fraction of 0.5 over 25 frames gives frame 12.
    return (int) (this.getFrameFraction(dir) * frameCount);
  }

  public float getFrameFraction(int dir) {
    // Mirrored direction 2 starts halfway through the animation; every other direction starts at
    // frame 0.
    return this.mirrorDirection(dir) == 2 ? 0.5F : 0.0F;
  }

  @Override
  public void dispose() {
    // The cancelling flag is raised only around cancelling a running script and lowered again
    // before the rest of the teardown.
    this.setScriptCancellingBeforeDispose(true);
    ActionCallback script = this.getScript();
    if (script != null && script.isRunning) {
      ActionCallback runningScript = this.getScript();
      if (runningScript != null) {
        runningScript.cancel();
      }
    }

    this.setScriptCancellingBeforeDispose(false);
    // Destroys the owned composite skin through the normal swap path.
    this.applySkin(null);
    SpineTrackEntry[] entries = this.trackEntries;
    int i = 0;

    for (int n = entries.length; i < n; ++i) {
      SpineTrackEntry trackEntry = entries[i];
      if (trackEntry != null) {
        // Pending listeners are removed before the slots are emptied, so no track callback reaches
        // a disposed actor.
        if (trackEntry.isListenerPending()) {
          trackEntry.removeListener();
        }

        entries[i] = null;
      }
    }

    super.dispose();
  }

  @Override
  public void doPlayStateChange(boolean value) {
    if (this.content instanceof SpineObject) {
      // Sets Spine playback from isPlayState() and only when the content is a SpineObject.
      this.spine.setPlaying(this.isPlayState());
    }
  }

  public Vector2F getDirectionVector() {
    return new Vector2F((float) DirectionMath.sign(this.getDirection()), 0.0F);
  }

  public final float getWalkOffset() {
    // Example: gait scale 1, step scale 35 and a direction sign of -1 give -35.
    return this.getGaitScale() * (this.getStepScale() * (float) DirectionMath.sign(this.getDirection())) * 1.0F;
  }

  public final boolean hasActivity() {
    return this.getActivity() != null || this.getGoingActivity() != null;
  }

  public final boolean isActivityMatch(String activityId) {
    boolean result;
    // True when either the current or the pending activity matches, and only while the activity is
    // not marked finished.
    if (!Objects2.areEqual(this.getActivity(), activityId) && !Objects2.areEqual(this.getGoingActivity(), activityId)) {
      result = false;
    } else {
      result = !this.isActivityFinished();
    }

    return result;
  }

  public final boolean isActivityFinished() {
    return (Boolean) this.activityFinished.value;
  }

  public final boolean isAttached(GaitActor actor) {
    return this.attachments.get(actor.getName()) != null;
  }

  public final boolean canAttach(SkinImage attachment) {
    // Accepts only GaitActor instances. A missing or unloaded texture returns false without
    // failing, while a loaded texture on an unloaded skeleton is logged and fails.
    if (!(attachment instanceof GaitActor)) {
      Preconditions2.fail("Check failed.");
      return false;
    } else {
      SpineObject spine = ((GaitActor) attachment).spine;
      TextureRef texture = spine.getTexture();
      if (texture != null && texture.isLoaded()) {
        if (!spine.isLoaded()) {
          LocationLogger logger = LocationLog.logger;
          LogUtil.put("attachment actor", attachment.getName());
          LogUtil.put("actor", this.getName());
          Preconditions2.fail("Object to attach is not loaded yet");
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    }
  }

  public final boolean isFarAway() {
    return this.getLightLevel() < -6.0;
  }

  public void onTrackSet(int trackIndex, AnimationParams param, SpineTrackEntry previousTrackEntry) {
  }

  public final void updateTurnFlags() {
    // Each flag is true when any one of the listed animations exists; resetToFrame reads
    // has45Animations.
    this.hasTurnAnimations = this.spine.getState().hasAnimation("walk/turn") || this.spine.getState().hasAnimation("walk/0_to_45") || this.spine.getState().hasAnimation("walk/0_to_45_left");
    this.has45Animations = this.spine.getState().hasAnimation("walk/45") || this.spine.getState().hasAnimation("walk/from_45");
  }

  public final void addGait(AnimationTemplate gait) {
    String name = gait.name;
    if (this.gaits.get(name) == null) {
      this.gaits.put(name, gait);
    } else {
      Preconditions2.fail("Gait is already registered, name=".concat(name));
    }
  }

  public void onReset() {
  }

  public final void runPendingCallback() {
    SettingValue pending = this.pendingRelease;
    // Requires pendingRelease to be true; the flag is reset before the callback runs, and the
    // callback is dropped after it has run.
    if ((Boolean) pending.value) {
      pending.setValue(Boolean.FALSE);
      Action callback = this.pendingCallback;
      if (callback != null) {
        callback.invoke();
      }

      this.pendingCallback = null;
    } else {
      Preconditions2.fail("Check failed.");
    }

  }

  public final void attachActor(GaitActor attachActor, String slotName, String attachment, float relX, float relY) {
    GaitActor attachedTo = this.attachedTo;
    if (attachedTo != null) {
      Preconditions2.failArgument("Failed requirement.");
    } else if (attachedTo != null && attachedTo.isAttached(this)) {
      Preconditions2.failArgument("Failed requirement.");
    } else {
      // Ratio of the attached actor's screen scale to this actor's; for example 0.5 over 1 gives
      // 0.5, which becomes the attached actor's scale.
      float scaleFactor = attachActor.getScreenScale() / this.getScreenScale();
      int flipSign = DirectionMath.sign(this.flipState);
      // Combines this actor's direction and flip signs with the attached actor's flip and
      // direction signs, so the attachment faces the correct way once mirroring is applied.
      int sign = DirectionMath.sign(this.getDirection()) * flipSign;
      int actorSign = DirectionMath.sign(attachActor.flipState) * sign;
      this.attachSkeleton(slotName, attachment, 0.0F, DirectionMath.sign(attachActor.getDirection()) * actorSign * scaleFactor, 0.0F, 0.0F, 0.0F, relX, relY, 0.0F, attachActor);
      // The attached actor is hidden and drawn by this actor instead, in the slot.
      this.getDobsDrawnByMyself().add(attachActor);
      attachActor.setVisible(false);
      attachActor.attachedTo = this;
      // The saved placement records the state before any change below, so detachActor can undo it
      // exactly.
      SavedPlacement placement = new SavedPlacement();
      placement.scale = 1.0F;
      HitRect savedBounds = placement.bounds = new HitRect();
      placement.x = attachActor.getX();
      placement.y = attachActor.getY();
      placement.scale = attachActor.getScale();
      placement.parent = attachActor.parent;
      savedBounds.set(attachActor.getBounds());
      this.savedPlacements.put(attachActor, placement);
      attachActor.setProjected(false);
      // Bounds are unscaled by the old scale and rescaled by the factor before the scale itself
      // changes.
      attachActor.getBounds().set(attachActor.getBounds().unscaled(attachActor.getScale()).scaled(scaleFactor));
      attachActor.setScale(scaleFactor);
      attachActor.setX(relX);
      attachActor.setY(relY);
      attachActor.parent = this;
    }
  }

  public final void clearTrackAt(int trackIndex) {
    SpineTrackEntry[] entries = this.trackEntries;
    SpineTrackEntry entry = entries[trackIndex];
    // Removes a pending listener before the slot is emptied, so a cleared entry can no longer
    // report back.
    if (entry != null && entry.isListenerPending()) {
      entry.removeListener();
    }

    entries[trackIndex] = null;
    this.trackAnimNames[trackIndex] = "";
  }

  public final SpineTrackEntry setAnimation(int trackIndex, String animationId, boolean isLoop, boolean queued) {
    SpineObject spine = this.spine;
    // Records the entry but does not call onTrackSet.
    SpineTrackEntry trackEntry = spine.setAnimation(trackIndex, animationId, isLoop, false);
    this.storeTrack(trackIndex, animationId, trackEntry);
    spine.update(0.0F);
    return trackEntry;
  }

  public final void attachSkeleton(String slotName, String attachment, float x, float y, float angle, float bendPositive, float bendNegative, float relX, float relY, float scaleFactor, GaitActor follower) {
    String followName = follower.getName();
    // The attachment is recorded even when canAttach is false, so detachActor can still find it by
    // name.
    if (this.canAttach(follower)) {
      this.spine.attachActorToSlot(slotName, attachment, x, y, angle, bendPositive, bendNegative, relX, relY, scaleFactor, true, follower);
    }

    AttachmentInfo info = new AttachmentInfo(slotName, attachment, x, y, angle, bendPositive, bendNegative, relX, relY, scaleFactor, follower);
    this.attachments.put(followName, info);
  }

  /**
   * An allowed activity that is neither current nor pending (or is already finished) is an
   * inconsistent state, so it is logged with the script name and fails. Because the base
   * isActivityAllowed returns false, this returns false unless a subclass allows the activity.
   */
  public final boolean isActivityValid(String activityId) {
    String prevActivity = this.getActivity();
    boolean valid = this.isActivityAllowed(activityId);
    if (valid && !this.isActivityMatch(activityId)) {
      LocationLogger logger = LocationLog.logger;
      LogUtil.put("activityId", activityId);
      LogUtil.put("this.activity", this.getActivity());
      LogUtil.put("this.goingActivity", this.getGoingActivity());
      LogUtil.put("oldActivity", prevActivity);
      ActionCallback script = this.getScript();
      LogUtil.put("script", script != null ? script.name : null);
      Preconditions2.fail("activityId not assigned");
      return false;
    } else {
      return valid;
    }
  }

  public final void resetSpine() {
    SpineObject spine = this.spine;
    // Clears the Spine tracks, sets empty animations, returns the skeleton to its setup pose, then
    // wipes both bookkeeping arrays.
    spine.getState().clearTracks();
    spine.getState().setEmptyAnimations(0.0F);
    spine.getSkeleton().setToSetupPose();
    ArrayUtils2.fill(this.trackAnimNames, "");
    ArrayUtils2.fill(this.trackEntries, null);
    MpLogger.INSTANCE.getRd();
  }

  public final void restartActivity() {
    // Runs when any activity state is present, including a finished flag without an activity.
    if (this.getActivity() != null || this.getGoingActivity() != null || this.isActivityFinished()) {
      ResetActivityAction reset = new ResetActivityAction((ArenaActor) this, 19);
      // goingDepth is raised around the reset so changes made during it are not dispatched, and
      // one notification follows.
      ++this.goingDepth;
      reset.invoke();
      --this.goingDepth;
      this.notifyChanged();
    }

  }

  public final void detachActor(GaitActor attachActor) {
    // Requires the actor to be attached, to have an attachment entry under its name and to have a
    // saved placement; each missing piece fails.
    if (attachActor.attachedTo == null) {
      Preconditions2.fail("Required value was null.");
    } else {
      String attachActorName = attachActor.getName();
      AttachmentInfo info = (AttachmentInfo) this.attachments.remove(attachActorName);
      if (info == null) {
        Preconditions2.fail("Required value was null.");
      } else {
        String slotName = info.slotName;
        this.spine.removeSkeletonFromSlot(slotName);
        this.getDobsDrawnByMyself().remove(attachActor);
        attachActor.setProjected(true);
        // Reverses attachActor: the parent, position, scale and bounds are restored before the
        // actor becomes visible and is released from this carrier.
        Object saved = this.savedPlacements.remove(attachActor);
        if (saved != null) {
          SavedPlacement savedPlacement = (SavedPlacement) saved;
          attachActor.parent = savedPlacement.parent;
          attachActor.setX(savedPlacement.x);
          attachActor.setY(savedPlacement.y);
          attachActor.setScale(savedPlacement.scale);
          attachActor.getBounds().set(savedPlacement.bounds);
          attachActor.setVisible(true);
          attachActor.attachedTo = null;
        } else {
          Preconditions2.fail("Required value was null.");
        }

      }
    }
  }

  /**
   * A gait baseAnimation replaces baseName, and a gait category is joined in front; for example
   * category "walk" with baseName "45" gives "walk/45".
   */
  public final String resolveAnimName(String baseName) {
    AnimationTemplate gait = this.getCurrentGait();
    String leg = gait.baseAnimation;
    String name = baseName;
    if (leg != null) {
      name = leg;
    }

    String category = gait.category;
    if (category != null) {
      return LocationManager.join(category, "/", name);
    }

    return name;
  }

  public final HitRect getBoundsScaled() {
    return this.spine.getBounds(0).scaled(this.getScale());
  }

  public final float getStepScale() {
    AnimationTemplate gait = this.getCurrentGait();
    // Example: a NaN stepLength falls back to defaultStepScale, 35 unless changed.
    return !Float.isNaN(gait.stepLength) ? gait.stepLength : this.defaultStepScale;
  }

  /**
   * When the skeleton has no skin and boundsSkin is set, that skin is applied only while measuring
   * and the empty skin name is restored afterwards. With boundsAnimation set, the animation is
   * posed on track 0, measured, then cleared from the Spine state; otherwise the resting bounds
   * are used. The result is scaled by the actor scale.
   */
  public HitRect computeBounds() {
    SpineObject spine = this.spine;
    HitRect rect;
    String prevSkinName = spine.getSkeleton().getSkin();
    String boundsSkin;
    int changeSkin;
    if (Objects2.areEqual(prevSkinName, "") && (boundsSkin = this.boundsSkin) != null) {
      if (spine.isLoaded()) {
        if (spine.isDisposed()) {
          Preconditions2.fail("Check failed.");
          return null;
        }

        spine.getSkeleton().setSkin(boundsSkin);
      }

      changeSkin = 1;
    } else {
      changeSkin = 0;
    }

    if (this.boundsAnimation != null) {
      SpineAnimationState state = spine.getState();
      String boundsAnimation = this.boundsAnimation;
      if (boundsAnimation == null) {
        Preconditions2.fail("Required value was null.");
        return null;
      }

      state.setAnimation(0, boundsAnimation, true);
      spine.update(0.0F);
      rect = spine.getBounds(0);
      spine.getState().clearTrack(0);
      spine.getState().setEmptyAnimations(0.0F);
    } else {
      rect = spine.getBounds(1);
    }

    if (changeSkin != 0 && spine.isLoaded()) {
      if (spine.isDisposed()) {
        Preconditions2.fail("Check failed.");
        return null;
      }

      spine.getSkeleton().setSkin(prevSkinName);
    }

    return rect.scaled(this.getScale());
  }

  public final void setActivity(String value) {
    this.activity.setValue(properties[6], value);
  }

  public final void notifyChanged() {
    // Suppressed while goingDepth is positive; the outermost transition sends the notification
    // itself.
    if (this.goingDepth == 0) {
      this.changeSignal.dispatch(this);
    }
  }

  public boolean isActivityAllowed(String activityId) {
    // Base rule allows no activity.
    return false;
  }

  /**
   * Poses the animation on track 0 in the Spine state directly, without recording it in the track
   * arrays, and returns unscaled bounds.
   */
  public final HitRect getBoundsForAnimation(String animId) {
    SpineObject spine = this.spine;
    spine.getState().setAnimation(0, animId, true);
    spine.update(0.0F);
    return spine.getBounds(0);
  }
}
