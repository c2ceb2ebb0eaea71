/*
 * Runs one of eight pair activities for the grandpa actor, chosen by kind: 0 "go", 1 ice skating,
 * 2 patty cake, 3 photo, 4 snow angels, 5 snowballs, 6 swings, 7 pull-ups. Each constructor fixes
 * kind and its target data. onStart prepares the actor through pose resets, equipment ownership
 * and skates; execute queues the scripts and actions; onRelease gives back the arena equipment
 * that onStart handed out for kinds 6 and 7. In execute, kinds 0 to 6 follow one pattern: both
 * actors must be able to perform the activity, a partner already doing it gets a reaction
 * animation, and otherwise a locked fallback request replaces the activity.
 */
package unnamed;

import java.util.Arrays;

import rs.core.MpLogger;
import yo.lib.mp.gl.landscape.arena.ArenaCharacter;

public final class GrandpaActivity extends LandscapeScript {
   // Selects which grandpa activity this instance drives; target holds that activity's data.
   public final int kind;
   public final Object target;

   /**
    * Pull-ups (kind 7) keep an ActorLambda wrapped in a LazyValue as target, which getLazyState
    * unwraps.
    */
   public GrandpaActivity() {
      super("grandpa_pullups");
      kind = 7;
      ActorLambda stateFactory = new ActorLambda(this, 24);
      target = new LazyValue(stateFactory);
      activityName = "activity_pullups";
   }

   @Override
   public ArenaTarget getLazyState() {
      // Only kind 7 holds a LazyValue in target; the other kinds would fail this cast, hence the
      // switch.
      switch (this.kind) {
         case 7:
            return (ArenaTarget)((LazyValue)this.target).getValue();
         default:
            return super.getLazyState();
      }
   }

   @Override
   public boolean isSkippedName(String kind) {
      // The parameter kind shadows the field: the switch uses this.kind and the matcher uses the
      // parameter. Kinds 2 and 5 skip a name only when it does not match their own activity and
      // super would skip it too; kinds 0, 1, 3, 4 and 6 never skip.
      switch (this.kind) {
         case 0:
            return false;
         case 1:
            return false;
         case 2:
            return !StringMatcher.matches(kind, "patty_cake", false) && super.isSkippedName(kind);
         case 3:
            return false;
         case 4:
            return false;
         case 5:
            return !StringMatcher.matches(kind, "play_snowballs", false) && super.isSkippedName(kind);
         case 6:
            return false;
         default:
            return super.isSkippedName(kind);
      }
   }

   @Override
   public void onRelease() {
      // Kind 6 clears the equipment owner unconditionally. Kind 7 clears it only if this actor
      // still owns it, so a later owner is kept, and it also drops the actor from the waiting
      // queue.
      switch (this.kind) {
         case 6:
            this.getArena().equipment.setOwner(null);
            return;
         case 7:
            if (RuntimeChecks.areEqual(this.getArena().equipment.getOwner(), (GrandpaActor)this.getActor())) {
               this.getArena().equipment.setOwner(null);
            }
            if (this.getWaitingActors().contains((GrandpaActor)this.getActor())) {
               this.getWaitingActors().remove((GrandpaActor)this.getActor());
            }
            return;
         default:
            return;
      }
   }

   /**
    * The equipment's action queue, which onRelease searches and removes this actor from.
    */
   public java.util.ArrayList<yo.lib.mp.gl.landscape.arena.ArenaActor> getWaitingActors() {
      return this.getArena().equipment.getActionQueue();
   }

   @Override
   public final void onStart() {
      String none = null;
      switch (this.kind) {
         // Registers this script as the go state's activity before clearing the controller target
         // and resetting the pose.
         case 0:
            ((GoData)this.target).state.activity = this;
            ((GrandpaActor)this.getActor()).controller.setTarget(null);
            ((ArenaPerson)(ArenaCharacter)this.getActor()).resetPose();
            return;
         case 1:
            // Marked persistent. The put-skates animation is queued only when state 1 is not
            // already held; the follow-up action runs in either case.
            this.persistent = true;
            if (!this.hasState(1)) {
               ArenaHost.queueAnimation(this, "skates_pair/put_skates");
            }
            this.runAction(new RunnableLambda(this, 21));
            return;
         case 2:
            ((ArenaPerson)(ArenaCharacter)this.getActor()).resetPose();
            return;
         case 3:
            ((GrandpaActor)this.getActor()).resetPose();
            return;
         case 4:
            ((ArenaPerson)(ArenaCharacter)this.getActor()).resetPose();
            return;
         case 5:
            ((ArenaPerson)(ArenaCharacter)this.getActor()).resetPose();
            return;
         case 6:
            // Free equipment is given to the partner, not this actor. Occupied equipment only
            // produces a diagnostic naming the owner, and the pose is left unchanged.
            if (this.getArena().equipment.getOwner() == null) {
               this.getArena().equipment.setOwner(this.getPartner());
               ((ArenaPerson)(ArenaCharacter)this.getActor()).resetPose();
            } else {
               SkinImage owner = this.getArena().equipment.getOwner();
               Diagnostics.report(TextUtil.concat("owner=", owner != null ? owner.getName() : none));
            }
            return;
         default:
            // Kind 7 claims the equipment for this actor; onRelease gives it back if it is still
            // held.
            this.getArena().equipment.setOwner((GrandpaActor)this.getActor());
            return;
      }
   }

   @Override
   public final void execute() {
      switch (this.kind) {
         case 0: {
            GoData goData = (GoData)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            GoState state = goData.state;
            // Kind 0 checks the partner stored in GoState rather than getPartner. When that
            // partner is free, it first starts a RouteSequence on the partner's route and then
            // runs the task.
            if (actor.canPerform(state.activityName) && state.partner.canPerform(state.activityName)) {
               if (RuntimeChecks.areEqual(state.partner.getCurrentActivity(), state.activityName)) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.startScript(new RouteSequence((ActionCallback)state.partner.route), null);
                  this.runAction(new TaskLambda(25, state, this));
               }
            } else {
               // When either side cannot perform, a locked FallbackTarget request is started with
               // an ArenaCommand queued after it; the later kinds repeat this block.
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 1: {
            SkatingActivity skating = (SkatingActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            String name = skating.activityName;
            if (actor.canPerform(name) && this.getPartner().canPerform(name)) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), name)) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.runAction(new TaskLambda(28, this, skating));
               }
            } else {
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 2: {
            PattyCakeActivity pattyCake = (PattyCakeActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            if (actor.canPerform("patty_cake") && this.getPartner().canPerform("patty_cake")) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), "patty_cake")) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.runAction(new PlayAction(0, this, pattyCake));
               }
            } else {
               // Patty cake alone plays a reaction first, picked from the first three
               // REACTION_ANIMATIONS. Arrays.copyOf pads with null if the array is shorter, and a
               // null pick fails and returns without starting the fallback.
               if (!pattyCake.skipReaction) {
                  Object reaction = CommonUtil.randomOf(Arrays.copyOf(GrandpaActor.REACTION_ANIMATIONS, 3));
                  if (reaction == null) {
                     Errors.fail("Required value was null.");
                     return;
                  }

                  ArenaHost.playAnimation(this, (String)reaction);
               }

               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 3: {
            PhotoActivity photo = (PhotoActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            if (actor.canPerform("photo") && this.getPartner().canPerform("photo")) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), "photo")) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.runAction(new PlayAction(1, this, photo));
               }
            } else {
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 4: {
            SnowAngelsActivity snowAngels = (SnowAngelsActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            if (actor.canPerform("snow_angels") && this.getPartner().canPerform("snow_angels")) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), "snow_angels")) {
                  // Snow angels answers a busy partner with idle/0 instead of scratch_head.
                  ArenaHost.playAnimation(this, "idle/0");
               } else {
                  this.runAction(new PlayAction(3, this, snowAngels));
               }
            } else {
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 5: {
            SnowballActivity snowball = (SnowballActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            if (actor.canPerform("snowball") && this.getPartner().canPerform("snowball")) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), "snowball")) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.runAction(new PlayAction(5, this, snowball));
               }
            } else {
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         case 6: {
            SwingsActivity swings = (SwingsActivity)this.target;
            ArenaActions actor = (ArenaPerson)(ArenaCharacter)this.getActor();
            if (actor.canPerform("swings") && this.getPartner().canPerform("swings")) {
               if (RuntimeChecks.areEqual(this.getPartner().getCurrentActivity(), "swings")) {
                  ArenaHost.playAnimation(this, "mini_scene/scratch_head");
               } else {
                  this.runAction(new PlayAction(7, this, swings));
               }
            } else {
               ArenaTarget fallback = new FallbackTarget(10, (byte) 0);
               fallback.locked = true;
               this.startScript(new ArenaRequest(fallback), null);
               this.addScript(new ArenaCommand(), null);
            }
            break;
         }
         default: {
            // Weighted choice of how many failed starts precede the pull-ups.
            Float weight0 = 0.5F;
            Integer failCount0 = 0;
            AnimationPair option0 = new AnimationPair(weight0, failCount0);
            Float weight1 = 0.2F;
            Integer failCount1 = 1;
            AnimationPair option1 = new AnimationPair(weight1, failCount1);
            Float weight2 = 0.1F;
            Integer failCount2 = 2;
            AnimationPair option2 = new AnimationPair(weight2, failCount2);
            Float weight3 = 0.05F;
            Integer failCount3 = 3;
            // Options map failed-start counts 0 to 3 to weights 0.5, 0.2, 0.1 and 0.05, which sum
            // to 0.85.
            AnimationPair[] options = Arrays.copyOf(new AnimationPair[]{option0, option1, option2, new AnimationPair(weight3, failCount3)}, 4);
            Object picked = new WeightedPicker(Arrays.copyOf(options, options.length)).pick();
            if (picked != null) {
               int failedStarts = ((Number)picked).intValue();
               // Skipped entirely when MpLogger reports getRd(). The loop runs from 0 through
               // failedStarts inclusive, so it queues failedStarts + 1 start_fail animations; a
               // pick of 2 gives three.
               if (!MpLogger.INSTANCE.getRd() && failedStarts >= 0) {
                  int i = 0;
                  while (true) {
                     this.addScript(new AnimationScript(this, "pull_up/start_fail"), null);
                     if (i == failedStarts) {
                        break;
                     }
                     i++;
                  }
               }
               this.runAction(new StepLambda(this, 0));
               this.addScript(new AnimationScript(this, "pull_up/start"), null);
               // repeats is the floor of a random value between 2 and 21. The loop again runs
               // inclusive, queuing repeats + 1 pull_up/default scripts; for example, 5.7 gives 5
               // and six repetitions.
               long repeats = (long)Math.floor(CommonUtil.randomBetween(2.0F, 21.0F, Float.NaN));
               long done = 0L;
               if (0L <= repeats) {
                  while (true) {
                     this.addScript(new AnimationScript(this, "pull_up/default"), null);
                     if (done == repeats) {
                        break;
                     }
                     done += 1L;
                  }
               }
               // Every set ends with a failed pull-up and the end animation, then the second step
               // action, and finish is called once everything is queued.
               this.addScript(new AnimationScript(this, "pull_up/fail"), null);
               this.addScript(new AnimationScript(this, "pull_up/end"), null);
               this.runAction(new StepLambda(this, 1));
               this.finish();
            } else {
               // Without a pick nothing is queued.
               Errors.fail("Required value was null.");
            }
            break;
         }
      }
   }

   /**
    * Each of these constructors pairs a kind with its script name and activity data; target's
    * runtime type must match the cast that execute and onStart use for that kind.
    */
   public GrandpaActivity(SkatingActivity skating) {
      super("grandpa-pair-ice-skating");
      kind = 1;
      target = skating;
   }

   public GrandpaActivity(SnowAngelsActivity snowAngels) {
      super("grandpa-snow-angels");
      kind = 4;
      target = snowAngels;
   }

   public GrandpaActivity(PhotoActivity photo) {
      super("grandpa-photo");
      kind = 3;
      target = photo;
   }

   public GrandpaActivity(SwingsActivity swings) {
      super("grandpa_swings");
      kind = 6;
      target = swings;
   }

   public GrandpaActivity(PattyCakeActivity pattyCake) {
      super("grandpa-patty-cake");
      kind = 2;
      target = pattyCake;
   }

   public GrandpaActivity(GoData go) {
      super("go");
      kind = 0;
      target = go;
   }

   public GrandpaActivity(SnowballActivity snowball) {
      super("grandpa-snowball");
      kind = 5;
      target = snowball;
   }
}
