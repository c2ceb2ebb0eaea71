/*
 * Implements a Command that plays one reaction for a scene actor, with kind choosing the behaviour
 * and target holding the object that behaviour needs. Each constructor fixes kind, target and
 * animationName. start launches the Spine animation or attachment change, update advances the
 * command by dt, and the command completes either directly through finish or through listeners and
 * child actions. dispose detaches what kind 0 attached, and getName reports the command's label.
 */
package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ReactAction extends Command {
   /**
    * Depends on kind: the actor or scene passed to the constructor, the attachment name for kind
    * 1, or for kind 0 the track entry that start stores.
    */
   public Object target;
   public final String animationName;
   public final int kind;

   /**
    * Kind 1 treats value as an attachment name under the fixed name "mouth". Any other kind,
    * including 0, uses value as the animation name and leaves target null until start.
    */
   public ReactAction(String value, int kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 1:
            this.animationName = "mouth";
            this.target = value;
            return;
         default:
            this.animationName = value;
            return;
      }
   }

   public ReactAction(MilkActor milk) {
      super();
      this.kind = 3;
      this.target = milk;
      this.animationName = CommonUtils.concat("home_milk_bowl_", (String)milk.variant);
   }

   public ReactAction(BenchActor bench) {
      super();
      this.kind = 4;
      this.target = bench;
      this.animationName = "getup";
   }

   public ReactAction(WoodcutterActor woodcutter) {
      super();
      this.kind = 8;
      this.target = woodcutter;
      this.animationName = "collect";
   }

   public ReactAction(WaitingActor waiting) {
      super();
      this.kind = 5;
      this.target = waiting;
      this.animationName = "waitAttachments";
   }

   public ReactAction(ClapScene clapScene, String animationName) {
      super();
      this.kind = 2;
      this.target = clapScene;
      this.animationName = animationName;
   }

   public ReactAction(WorkoutScene workout) {
      super();
      this.kind = 9;
      this.target = workout;
      this.animationName = "moonwalkR";
   }

   public ReactAction(MegaShakeActor shake) {
      super();
      this.kind = 7;
      this.target = shake;
      this.animationName = "shakeMega2";
   }

   public ReactAction(GrandpaDiggingScene digging) {
      super();
      this.kind = 6;
      this.target = digging;
      this.animationName = "treasure";
   }

   /**
    * Kind 0 removes the listener that start put on its track entry and drops the reference; other
    * kinds keep their target.
    */
   @Override
   public void dispose() {
      super.dispose();
      switch(this.kind) {
      case 0:
         SpineTrackEntry var1 = (SpineTrackEntry)this.target;
         if (var1 != null) {
            var1.removeListener();
         }

         this.target = null;
         return;
      default:
         return;
      }
   }

   /**
    * Kinds 0, 1 and 2 have fixed labels; the rest report their animation name.
    */
   @Override
   public final String getName() {
      String var1;
      switch(this.kind) {
      case 0:
         var1 = "moo";
         break;
      case 1:
         var1 = "SetAttachment";
         break;
      case 2:
         var1 = "clap";
         break;
      case 3:
         var1 = this.animationName;
         break;
      case 4:
         var1 = this.animationName;
         break;
      case 5:
         var1 = this.animationName;
         break;
      case 6:
         var1 = this.animationName;
         break;
      case 7:
         var1 = this.animationName;
         break;
      case 8:
         var1 = this.animationName;
         break;
      default:
         var1 = this.animationName;
      }

      return var1;
   }

   @Override
   public void start() {
      switch(this.kind) {
      case 0: {
         // Stores the entry in target so dispose can later remove the listener attached next.
         ArenaActor actor = (ArenaActor)((SceneActor)getActor()).getBody();
         SpineTrackEntry te = GaitActor.playAnimation(actor, 0, this.animationName, false, false, 0.0F, 0.0F, 120);
         this.target = te;
         te.setListener(new TrackListener(te, 0, this, actor));
         return;
      }
      case 1: {
         SpineObject spineObject = ((ArenaActor)((SceneActor)getActor()).getBody()).spineObject;
         String attachment = (String)this.target;
         // Uses animationName as the slot and target as the attachment, then finishes at once
         // because nothing is animated.
         spineObject.setAttachment(this.animationName, attachment);
         finish();
         return;
      }
      case 2: {
         SceneActor actor = (SceneActor)getActor();
         AnimationPlayer player = actor.getAnimator();
         ClapScene clapScene = (ClapScene)this.target;
         // The time scale grows with the clap count: clapCount 5 and clapsPerStep 2 give
         // (floor(2.5)/2 + 1) * 1.5 = 3.0. A missing track entry is an illegal state.
         float timeScale = ((float)Math.floor(clapScene.clapCount / 2.0F) / clapScene.clapsPerStep + 1.0F) * 1.5F;
         String name = this.animationName;
         SpineTrackEntry trackEntry = player.playAnimation(0, new AnimationParams(name, false, false, false, 0.0F, 0.0F, timeScale, false, 188));
         if (trackEntry != null) {
            trackEntry.setListener(new EntryListener(8, trackEntry, actor));
         } else {
            Preconditions2.throwIllegalState("Required value was null.");
         }
         return;
      }
      case 3: {
         // Moves the command's sprite to grandma's x, makes it visible and plays the bowl
         // animation for the variant. Grandma then queues the matching animation and a looping
         // idle, both at the speed read before setState(2).
         MilkActor milk = (MilkActor)this.target;
         float speed = milk.speed;
         milk.setState(2);
         getSprite().setWorldX(milk.getGrandma().figure.getPositionX());
         getSprite().setWorldZ(1219.0F);
         getSprite().setVisible(true);
         AnimationPlayer animator = milk.animator;
         String variant = (String)milk.variant;
         SpineTrackEntry te = animator.playSimpleAnimation(0, CommonUtils.concat("bowl_milk/", variant), false, false);
         if (te != null) {
            te.setListener(new TrackListener(milk, te, this, 4));
            milk.getGrandma().figure.queueAnimation(speed, "grandma/" + variant, false);
            milk.getGrandma().figure.queueAnimation(speed, "idle", true);
         } else {
            Preconditions2.throwIllegalState("Required value was null.");
         }
         return;
      }
      // Starts the sit animation with no listener; update ticks the bench alongside the wait.
      case 4:
         ((BenchActor)this.target).getAnimator().playAnimation(0, new AnimationParams("bench/bench_sit", false, false, true, 0.0F, 0.0F, 0.0F, false, 240));
         return;
      case 6:
         ((GrandpaDiggingScene)this.target).getAnimator().playSimpleAnimation(0, "diging/dig_treasure", false, false);
         return;
      // Clears horizontal velocity (x and z) but keeps y. It then starts the body and partner
      // animations, plus the effect, scaled like the sprite, when effectAnimationName(3) returns a
      // name.
      case 7: {
         MegaShakeActor shake = (MegaShakeActor)this.target;
         Vector3F velocity = shake.getTransform().velocity;
         float[] zero = new Vector2F(0.0F).data;
         float zeroX = zero[0];
         float[] velocityData = velocity.data;
         velocityData[0] = zeroX;
         velocityData[2] = zero[1];
         String bodyAnimation = shake.bodyAnimationName(3);
         SpineTrackEntry te = shake.getAnimator().playAnimation(0, new AnimationParams(bodyAnimation, false, false, false, 0.0F, 0.1F, 0.0F, false, 220));
         if (te != null) {
            te.setListener(new ShakeListener(te, shake, 4));
         }

         String partnerAnimation = shake.partnerAnimationName(3);
         SpineTrackEntry partnerEntry = shake.getPartner().setAnimation(0, partnerAnimation, false, false);
         partnerEntry.setTimeScale(1.0F);
         partnerEntry.setListener(new ShakeListener(partnerEntry, shake, 5));
         String effectAnimation = shake.effectAnimationName(3);
         if (effectAnimation != null) {
            shake.getEffect().setVisible(true);
            shake.getEffect().setScale(getSprite().getScale());
            shake.getEffect().setAnimation(0, effectAnimation, false, false);
         }
         return;
      }
      case 8: {
         WoodcutterActor woodcutter = (WoodcutterActor)this.target;
         // Also sets the body's pseudo-Z one unit past the second coordinate of waypoint 35.
         woodcutter.animator.playSimpleAnimation(0, "woodcutter/choop_wood_collect", false, false);
         ((DepthSprite)woodcutter.getBody()).setPseudoZ(woodcutter.getWaypoints().getPoint(35).position.data[1] + 1.0F);
         return;
      }
      case 9: {
         WorkoutScene workout = (WorkoutScene)this.target;
         // A NaN waypoint x is rejected; otherwise the waypoint becomes startPoint, the origin
         // that update moves from.
         if (!Float.isNaN(workout.getWaypoint().data[0])) {
            workout.startPoint = workout.getWaypoint();
            SpineTrackEntry te = workout.getAnimator().playSimpleAnimation(0, "fitness/moon_walk", false, false);
            if (te != null) {
               workout.trackMoonwalk = te;
               SpineTrackEntry rotationEntry = workout.getAnimator().playSimpleAnimation(0, "rotation/0", false, true);
               if (rotationEntry != null) {
                  // DeferredTask runs when the rotation entry completes. Velocity x and z are
                  // cleared here, after the listener is in place.
                  rotationEntry.runOnComplete(new DeferredTask(9, workout, this));
                  Vector3F velocity = workout.getTransform().velocity;
                  float[] zero = new Vector2F(0.0F).data;
                  float zeroX = zero[0];
                  float[] velocityData = velocity.data;
                  velocityData[0] = zeroX;
                  velocityData[2] = zero[1];
               } else {
                  Preconditions2.throwIllegalState("Required value was null.");
               }
            } else {
               Preconditions2.throwIllegalState("Required value was null.");
            }
         } else {
            Preconditions2.throwIllegalState("wp.x is NaN, R");
         }
         return;
      }
      default:
         super.start();
         return;
      }
   }

   @Override
   public void update(float dt) {
      switch(this.kind) {
      case 0:
         updateWaiting(dt, new WaitCommand(9));
         return;
      case 2:
         updateWaiting(dt, new WaitCommand(9));
         return;
      case 3: {
         MilkActor milk = (MilkActor)this.target;
         SpineTrackEntry te = ((ArenaActor)milk.getBody()).getCurrentTrack();
         // Fraction of the current loop: a track time of 3.5 with a duration of 2 gives 1.75 % 1 =
         // 0.75.
         float progress = te.getTrackTime() / te.getTrackDuration() % 1.0F;
         // the bowl is drawn in front only during the middle part of the animation
         if (progress > (Objects2.areEqual((String)milk.variant, "take_out") ? 0.6F : 0.4F) && progress < 0.8) {
            // NaN marks pseudo-Z as unset. The checks change it only when progress crosses into or
            // out of the window, not on every frame.
            if (Float.isNaN(getSprite().getPseudoZ())) {
               getSprite().setPseudoZ(1090.0F);
            }
         } else if (!Float.isNaN(getSprite().getPseudoZ())) {
            getSprite().setPseudoZ(Float.NaN);
         }
         return;
      }
      case 4:
         updateWaiting(dt, new WaitCommand(9));
         ((BenchActor)this.target).tick(dt);
         return;
      case 5: {
         WaitingActor waiting = (WaitingActor)this.target;
         // Finishes once the attachments are active and loaded. Active but unloaded throws, and
         // inactive just keeps waiting.
         if (waiting.getAttachments().active) {
            if (waiting.getAttachments().object.isLoaded()) {
               finish();
            } else {
               Preconditions2.throwIllegalState("Check failed.");
            }
         }
         return;
      }
      case 6: {
         GrandpaDiggingScene digging = (GrandpaDiggingScene)this.target;
         TreasureListener listener = new TreasureListener(digging, 4);
         updateChild(dt, new SwitchAction(26, this, listener));
         return;
      }
      case 7: {
         MegaShakeActor shake = (MegaShakeActor)this.target;
         Vector2F destination = shake.getWaypoints().getPoint(8).position;
         ArenaActor sprite = getSprite();
         float worldX = getSprite().getWorldX();
         float[] destinationData = destination.data;
         float destinationX = destinationData[0];
         // Moves the sprite toward waypoint 8 by exponential decay with factor e^(-2dt): with dt
         // 0.5 the factor is about 0.368, so an x that is 100 away ends about 36.8 away. The z
         // target sits one unit below the waypoint's second coordinate.
         double exponent = -dt * 2.0F;
         sprite.setWorldX((worldX - destinationX) * (float)Math.exp(exponent) + destinationX);
         ArenaActor arenaActor = getSprite();
         float worldZ = getSprite().getWorldZ();
         float destinationZ = destinationData[1] - 1.0F;
         arenaActor.setWorldZ((worldZ - destinationZ) * (float)Math.exp(exponent) + destinationZ);
         Transform transform = shake.getTransform();
         Vector3F velocity = transform.velocity;
         float[] velocityData;
         // Velocity shrinks to 70 percent on each update call.
         transform.setVelocity(new Vector3F((velocityData = velocity.data)[0] * 0.7F, velocityData[1] * 0.7F, velocityData[2] * 0.7F));
         updateChild(dt, new IdleAnimationAction(shake, 2));
         // The effect follows the sprite, with z one less.
         shake.getEffect().setWorldX(getSprite().getWorldX());
         shake.getEffect().setWorldY(getSprite().getWorldY());
         shake.getEffect().setWorldZ(getSprite().getWorldZ() - 1.0F);
         return;
      }
      case 8: {
         WoodcutterActor woodcutter = (WoodcutterActor)this.target;
         CollectHandler handler = new CollectHandler(woodcutter, 1);
         updateChild(dt, new SwitchAction(26, this, handler));
         return;
      }
      case 9: {
         WorkoutScene workout = (WorkoutScene)this.target;
         Vector2F start = workout.startPoint;
         Vector2F end = start.plus(new Vector2F(70.0F, 0.0F));
         float[] startData = start.data;
         float[] endData = end.data;
         SpineTrackEntry trackEntry = workout.trackMoonwalk;
         // trackMoonwalk is set in start; reading it before then throws.
         if (trackEntry == null) {
            Objects2.throwUninitialized("trackMoonwalk");
            throw null;
         }

         float tt = trackEntry.getTrackTime();
         SpineTrackEntry trackEntry1 = workout.trackMoonwalk;
         if (trackEntry1 == null) {
            Objects2.throwUninitialized("trackMoonwalk");
            throw null;
         }

         // Fraction of the moonwalk elapsed, clamped to 0..1: a track time of 1 with 3 remaining
         // gives 1 / (3 + 1) = 0.25. x is derived from startX, endX (70 units further) and t
         // through interpolate.
         float t = Math.min(Math.max(tt / (trackEntry1.getTrackRemainingTime() + tt), 0.0F), 1.0F);
         float startX = startData[0];
         float x = CommonUtils.interpolate(endData[0], startX, t, startX);
         // A NaN x is not applied. The inputs are recorded and an exception is reported instead,
         // so the body keeps its previous x for this update.
         if (Float.isNaN(x)) {
            SpineTrackEntry var22 = workout.trackMoonwalk;
            if (var22 == null) {
               Objects2.throwUninitialized("trackMoonwalk");
               throw null;
            }

            LogUtil.setFloat("trackRemainingTime", var22.getTrackRemainingTime());
            LogUtil.setFloat("a.x", startData[0]);
            LogUtil.setFloat("b.x", endData[0]);
            LogUtil.setFloat("t", t);
            SpineTrackEntry var23 = workout.trackMoonwalk;
            if (var23 == null) {
               Objects2.throwUninitialized("trackMoonwalk");
               throw null;
            }

            LogUtil.setFloat("getTrackTime()", var23.getTrackTime());
            SpineTrackEntry var24 = workout.trackMoonwalk;
            if (var24 == null) {
               Objects2.throwUninitialized("trackMoonwalk");
               throw null;
            }

            LogUtil.setString("anim.name", var24.getAnimationName());
            LogUtil.report(new IllegalStateException("GrandpaWorkout, x is NaN"));
         } else {
            workout.getBody().setWorldX(x);
         }
         return;
      }
      default:
         super.update(dt);
         return;
      }
   }
}
