/*
 * An animation task that, in slow-motion mode, pans the owner's camera a little every frame in
 * step with progress through the animation on track 0.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ScaledAnimationTask extends AnimationTask {
  public final CameraPanScript owner;
  public final boolean slowMotion;

  public ScaledAnimationTask(CameraPanScript scriptletBase, String animName, boolean slowMotion) {
    super(animName);
    animName.getClass();
    this.owner = scriptletBase;
    this.slowMotion = slowMotion;
  }

  @Override
  public final void tickWithDelta(float delta) {
    super.tickWithDelta(delta);
    if (slowMotion) {
      ArenaHost host = (ArenaHost) requireScript();
      SpineTrackEntry trackEntry = ((ArenaActor) host.getActor()).tracks[0];
      if(trackEntry != null){
      // progress is delta divided by the track duration, and the offset drops by progress divided
      // by panSpeed. For example, delta 0.1 on a 2-long track gives 0.05; with panSpeed 0.5 the
      // offset drops by 0.1. An empty track 0 reports an illegal state.
      float progress = (1.0f * delta) / trackEntry.getTrackDuration();
      FloatProperty offset = owner.getCamera().offset;
      offset.setValue(offset.value - (progress / owner.panSpeed));
      }
      else {
            Preconditions2.illegalState("Required value was null.");
      }
    }
  }
}
