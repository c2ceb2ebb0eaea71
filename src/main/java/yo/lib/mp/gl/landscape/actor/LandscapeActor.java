package yo.lib.mp.gl.landscape.actor;

import unnamed.ActionCallback;
import rs.lib.mp.spine.SpineObject;
import unnamed.DisplayObject;
import unnamed.SkinImage;
import unnamed.Vector2F;
import unnamed.Partition;

/**
 * An actor on the landscape stage: a display object facing a direction that runs one script at a
 * time, ticked by the stage.
 */
public class LandscapeActor extends unnamed.ActorSprite {
    // Plays the actor's default animation again; clean restarts it from the start.
    public static Object syncPlayAnimation(LandscapeActor actor, Boolean clean) {
        // Only counts restarts; clean is not read.
        actor.animationRestarts++;
        return kotlin.Unit.INSTANCE;
    }

    public int animationRestarts;

    // Position in the landscape's world; worldZ is the depth, 0 at the front.
    public float worldZ;
    // Scale of the actor's depth on screen (1 at the front).
    public float zScale = 1.0f;
    public boolean flipX;
    // Whether the world position is projected onto the screen (off while attached to another actor).
    public boolean projected = true;
    public boolean playState = true;
    public boolean toDisposeOnExit = true;
    public boolean scriptCancellingBeforeDispose;
    // Display objects this actor draws itself (actors attached to its skeleton).
    public final java.util.ArrayList<DisplayObject> dobsDrawnByMyself = new java.util.ArrayList<>();
    public ActionCallback script;
    public unnamed.SoundPlayer soundPlayer = new unnamed.SoundPlayer();
    // The stage the actor is on, set while it is on one.
    public unnamed.Stage stage;

    // The rectangle the actor covers, in its own coordinates.
    public final unnamed.HitRect bounds = new unnamed.HitRect();
    // The landscape the actor is in, its view and its projector; set when it is added to a landscape.
    public unnamed.Landscape landscape;
    public unnamed.LandscapeView landscapeView;
    public unnamed.ProjectorRef projector;

    public final Partition partition;
    public final DisplayObject content;
    // The content when it is a spine object.
    public final SpineObject spineObject;

    public LandscapeActor(Partition partition, DisplayObject content) {
        this.partition = partition;
        this.content = content;
        // New actors start with direction 2.
        this.direction = 2;
        // Null when the content is not a spine object.
        this.spineObject = content instanceof SpineObject ? (SpineObject) content : null;
    }

    public unnamed.HitRect getBounds() {
        return bounds;
    }

    public unnamed.Landscape getLandscape() {
        return landscape;
    }

    // The info (settings, timestamps) of the landscape the actor is in.
    public yo.lib.mp.model.landscape.LandscapeInfo getLandscapeInfo() {
        // Needs the actor to be in a landscape; landscape is null before, so this throws.
        return landscape.getLandscapeInfo();
    }

    public unnamed.LandscapeView getLandscapeView() {
        return landscapeView;
    }

    public unnamed.LandscapeContext getContext() {
        return landscape.getContext();
    }

    public unnamed.ProjectorRef getProjector() {
        return projector;
    }

    public unnamed.Projector requireProjector() {
        // Fails fast instead of returning null before the actor has a landscape.
        if (projector == null) throw new IllegalStateException("Projector must be available. Use the method after the actor is added to Landscape");
        return projector.projection;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public ActionCallback getScript() {
        return script;
    }

    public ActionCallback getCurrentScript() {
        return script;
    }

    /** Cancels the running script and starts the given one with this actor. */
    public void runScript(ActionCallback next) {
        // Only a running script is cancelled; a finished one is simply replaced.
        if (script != null && script.running) script.cancel();
        // Made current before it starts, so anything it triggers sees it as the actor's script.
        script = next;
        next.setActor(this);
        next.onFinish.add(e -> {
            // A replaced script that ends later must not clear the script that replaced it.
            if (script == next) script = null;
            doScriptFinish(next);
        });
        // The finish listener is added before loading so a script that ends at once still clears
        // itself.
        next.startLoading();
    }

    // Called when a script run by runScript ends (finished or cancelled).
    public void doScriptFinish(ActionCallback script) {
    }

    // Cancels the running script, leaving the actor without one.
    public void stopScripts() {
        if (script != null && script.running) script.cancel();
        // Cleared even when the script was not running.
        script = null;
    }

    public void tick(long ms) {
        if (script != null) script.tick(ms);
    }

    // Ticks the actor with each tick of its stage while it is on one.
    public final unnamed.EventListener stageTick = e -> tick(((Number) e).longValue());

    @Override
    public void onStageAdded() {
        // The stage is kept so removal unsubscribes from the same ticker it subscribed to.
        stage = getStage();
        if (stage != null) stage.ticker.tickSignal.add(stageTick);
        super.onStageAdded();
    }

    @Override
    public void onStageRemoved() {
        super.onStageRemoved();
        if (stage != null) stage.ticker.tickSignal.remove(stageTick);
        // Set null only after unsubscribing from it.
        stage = null;
    }

    // +1 or -1 along the facing direction.
    public int getDirectionSign() {
        return unnamed.DirectionMath.sign(direction);
    }

    public float getScale() {
        return scaleX;
    }

    // How many world units one unit of the actor's skeleton spans.
    public float getWorldScale() {
        // World scale is currently the actor's own scale.
        return getScale();
    }

    public float getWorldX() {
        return worldX;
    }

    public void setWorldX(float worldX) {
        this.worldX = worldX;
    }

    public float getWorldZ() {
        return worldZ;
    }

    public void setWorldZ(float worldZ) {
        this.worldZ = worldZ;
    }

    public Vector2F getWorldPositionXY() {
        // A new vector each call; changing it does not move the actor.
        return new Vector2F(worldX, worldY);
    }

    public void setWorldPositionXY(Vector2F p) {
        worldX = p.data[0];
        worldY = p.data[1];
    }

    // The depth used for sorting instead of worldZ; NaN means none.
    public float pseudoZ = Float.NaN;

    public float getWorldY() {
        return worldY;
    }

    public float getPseudoZ() {
        return pseudoZ;
    }

    public void setPseudoZ(float pseudoZ) {
        this.pseudoZ = pseudoZ;
    }

    public void setWorldY(float worldY) {
        this.worldY = worldY;
    }

    public void setWorldPositionXZ(Vector2F p) {
        // Here the vector's second component is z, not y.
        worldX = p.data[0];
        worldZ = p.data[1];
    }

    public void setWorldPosition(unnamed.Vector3F p) {
        worldX = p.data[0];
        worldY = p.data[1];
        worldZ = p.data[2];
    }

    public float getZScale() {
        return zScale;
    }

    // The scale the actor shows at: its own scale times its depth scale.
    public float getScreenScale() {
        // Example: scale 0.5 at zScale 0.8 shows at 0.4.
        return getScale() * zScale;
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }

    public void setProjected(boolean projected) {
        this.projected = projected;
    }

    public java.util.ArrayList<DisplayObject> getDobsDrawnByMyself() {
        return dobsDrawnByMyself;
    }

    public void setScriptCancellingBeforeDispose(boolean value) {
        scriptCancellingBeforeDispose = value;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        // Setting the same value is a no-op, so doPlayStateChange hears only real changes.
        if (this.playState == playState) return;
        this.playState = playState;
        doPlayStateChange(playState);
    }

    /**
     * Subclass hook, called after playState has changed.
     */
    public void doPlayStateChange(boolean value) {
    }

    public unnamed.SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }
}
