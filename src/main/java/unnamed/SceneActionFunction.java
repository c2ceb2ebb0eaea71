/*
 * Runs one step of a scene script, chosen by kind, on the scene's actor, and returns UnitValue.
 * Most kinds finish the actor's current action and advance the scene, and some only finish it. The
 * rest hide the actor, move or reset its position, start an animation with a random walk, or play
 * photo clips.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class SceneActionFunction implements ObjectFunction {
   public final int kind;
   public final ArenaHost scene;

   public SceneActionFunction(ArenaHost scene, int kind) {
      this.kind = kind;
      this.scene = scene;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      UnitValue result = null;
      UnitValue unit = UnitValue.INSTANCE;
      ArenaHost scene = this.scene;
      switch (kind) {
         // Ends the script: the action is finished, a PauseAction is queued and the script is
         // closed, in that order.
         case 0:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.runActions(new PauseAction(0), null);
            scene.finishScript();
            return unit;
         case 1:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 2:
            scene.getAnimator().start("fishing_sleep");
            // This kind needs the scene to be an ArenaScript; any other host fails at the cast.
            ArenaActions.startWalk((ArenaActions) (ArenaActor) ((ArenaScript) scene).getActor(), WalkMode.RANDOM, null, 6);
            return unit;
         case 3:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 4:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 5:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 6:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 7:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 8:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 9:
            scene.getActor().setPseudoZ(Float.NaN);
            return unit;
         case 10:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 11:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 12: {
            // Plays the fixed end clip, then one ending picked at random; only after that is the
            // action finished and the scene advanced.
            ArenaHost.runClip(scene, "photo/end");
            String[] endings = PhotoClips.endings;
            // A copy is passed, so the picker never receives the shared endings array itself.
            Object picked = RandomPicks.pick(Arrays.copyOf(endings, endings.length));
            if (picked != null) {
               ArenaHost.runClip(scene, (String) picked);
               ((ArenaActor) scene.getActor()).finishAction();
               scene.advance();
               result = unit;
            } else {
               // A null pick is reported through throwIllegalState, and result stays null on this
               // path.
               Preconditions2.throwIllegalState("Required value was null.");
            }

            return result;
         }
         case 13:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 14:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         // Kinds 15 and 16 finish the action without advancing, so the scene stays on its current
         // step.
         case 15:
            ((ArenaActor) scene.getActor()).finishAction();
            return unit;
         case 16:
            ((ArenaActor) scene.getActor()).finishAction();
            return unit;
         case 17:
            scene.getActor().setWorldPosition(WorldPoint.Companion.zero());
            return unit;
         case 18:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 19:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 20:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 21:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         // The actor is hidden three ways together: made invisible, made inactive and flagged
         // hidden; kind 24 does the same.
         case 22:
            ((ArenaActor) scene.getActor()).setVisible(false);
            ((ArenaActor) scene.getActor()).setActive(false);
            ((ArenaActor) scene.getActor()).hidden = true;
            return unit;
         case 23:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
         case 24:
            ((ArenaActor) scene.getActor()).setVisible(false);
            ((ArenaActor) scene.getActor()).setActive(false);
            ((ArenaActor) scene.getActor()).hidden = true;
            return unit;
         // Any kind not listed finishes the action and advances, like most numbered kinds.
         default:
            ((ArenaActor) scene.getActor()).finishAction();
            scene.advance();
            return unit;
      }
   }
}
