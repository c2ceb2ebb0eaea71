/*
 * Provides one callback class that serves many actor-script hooks, with the kind number choosing
 * the branch. The target's type depends on the kind and is cast in each branch, so a kind paired
 * with the wrong target throws ClassCastException. Most branches first null-check arg through
 * getClass(), then act on the script's actor: moving or turning it, switching animations or
 * attachments, playing sounds, queuing gifts, or driving a cart. Each branch returns
 * VoidResult.INSTANCE, except the kind-1 path where the sound pick is null and the kind-18 path
 * where the driver is already locked, which return null.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ScriptAction implements Callback1 {
   public final int kind;
   public final Object target;

   public ScriptAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      UnwrapState waitingForUnwrap = UnwrapState.WAITING_FOR_UNWRAP;
      SpriteStandState lie = SpriteStandState.LIE;
      Location backyard = Location.BACKYARD;
      Location road = Location.ROAD;
      // This stays null and is returned only by the two failure paths in kinds 1 and 18.
      VoidResult result = null;
      VoidResult done = VoidResult.INSTANCE;
      Object target = this.target;
      switch(kind) {
      case 0: {
         SoundLoopScript script = (SoundLoopScript) target;
         ((SpineTrackEntry) arg).getClass();
         // Kind 0 stops every sound in the script's map when the track entry ends, in the map's
         // insertion order.
         for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) script.sounds).entrySet()) {
            ((SoundAsset) entry.getValue()).stop();
         }
         return done;
      }
      case 1: {
         ActorScript script = (DogSoundScript) target;
         String event = (String) arg;
         event.getClass();
         // Kind 1 reacts to Spine event names. The three checks are separate, but a single name
         // can match only one of them.
         if(event.equals("snd")) {
            SoundPlayer player = script.getSoundPlayer();
            DogModel.Companion.getClass();
            String[] sounds = DogModel.DIG_ANIMATIONS;
            sounds.getClass();
            // The picker gets a copy of the shared name array, and ".ogg" is appended to the
            // chosen name below.
            Object sound = RandomPicker.pick(Arrays.copyOf(sounds, sounds.length));
            if(sound == null) {
               Preconditions.fail("Required value was null.");
               return result;
            }
            SoundPlayer.playDefault(player, sound + ".ogg", 0.0F, 6);
         }

         if(event.equals("skull_jaw_drop")) {
            SoundPlayer.playDefault(script.getSoundPlayer(), "village/skull_jaw_drop", 0.0F, 6);
         }

         if(event.equals("bark")) {
            SoundPlayer.playDefault(script.getSoundPlayer(), "core/dog-05", 4.0F, 2);
         }

         result = done;
         return result;
      }
      case 2: {
         ActorScriptBase script = (KennelScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).setPoseState(DogPose.NONE);
         return done;
      }
      case 3: {
         UnlockWaitScript script = (UnlockWaitScript) target;
         ((Boolean) arg).getClass();
         // Kind 3 finishes the waiting script only once the actor's isLocked value reads false.
         // The Boolean argument itself is only null-checked.
         if(!(Boolean) ((ArenaActor) script.getActor()).isLocked.value) {
            script.finish();
         }

         return done;
      }
      case 4: {
         GiftPlaceScript script = (GiftPlaceScript) target;
         ((ActionCallback) arg).getClass();
         ((ThreadHost) script.getActor()).state = waitingForUnwrap;
         VillageArena arena = ((ArenaActor) script.getActor()).arena;
         arena.getClass();
         GiftPile giftPile = arena.giftPile;
         ThreadHost actor = (ThreadHost) script.getActor();
         giftPile.items.add(actor);
         Landscape2 projection = script.getLandscapeView().getLandscape();
         float worldX = ((ThreadHost) script.getActor()).getWorldX();
         float offset = GiftPlaceScript.OFFSET.values[0];
         // targetX = worldX + worldScale × OFFSET[0] × directionSign. For example, worldX 100,
         // scale 0.5, offset 40 and sign −1 give 100 − 20 = 80. This is then projected to screen X
         // at the anchor's depth.
         float targetX = ((ThreadHost) script.getActor()).getWorldScale() * offset * ((ThreadHost) script.getActor()).getDirectionSign() + worldX;
         ((ThreadHost) script.getActor()).moveTo(GiftPlaceScript.TARGET_LOCATION);
         ((ThreadHost) script.getActor()).setScreenX(projection.projectX(targetX, script.anchor.getWorldZ()));
         ((ThreadHost) script.getActor())
               .setWorldZ(((ArenaActor) script.getActor()).arena.locationMap.find(((ThreadHost) script.getActor()).getLocation()).z - 1.0F);
         // Playing idle before finish() leaves the actor standing at its new place.
         GaitActor.playMainAnimation((ThreadHost) script.getActor(), "idle", 6);
         script.finish();
         return done;
      }
      case 5: {
         // Kind 5 does the same gift-pile bookkeeping as kind 4 but does not reposition the actor.
         GiftWaitScript script = (GiftWaitScript) target;
         ((ActionCallback) arg).getClass();
         ((ThreadHost) script.getActor()).state = waitingForUnwrap;
         VillageArena arena = ((ArenaActor) script.getActor()).arena;
         arena.getClass();
         GiftPile giftPile = arena.giftPile;
         ThreadHost actor = (ThreadHost) script.getActor();
         giftPile.items.add(actor);
         script.finish();
         return done;
      }
      case 6: {
         WalkerScript script = (WalkerScript) target;
         ((ActionCallback) arg).getClass();
         // Kinds 6, 7 and 11 toggle between ROAD and BACKYARD: any location other than ROAD goes
         // to ROAD, ROAD goes to BACKYARD, and the direction is reversed.
         script.getWalker().moveTo(script.getWalker().getLocation() != road ? road : backyard);
         script.getWalker().setDirection(DirectionMath.opposite(script.getWalker().getDirection()));
         return done;
      }
      case 7: {
         PetDogActor script = (PetDogActor) target;
         ((ActionCallback) arg).getClass();
         script.getDog().moveTo(script.getDog().getLocation() != road ? road : backyard);
         script.getDog().setDirection(DirectionMath.opposite(script.getDog().getDirection()));
         return done;
      }
      case 8: {
         FollowScript script = (FollowScript) target;
         ((ActionCallback) arg).getClass();
         // Kind 8 copies the leader's location and direction only while the script's leader is
         // still the arena's leader. Otherwise the follower goes to a random map location and
         // turns around.
         if(Checks.equal(script.getArena().leader, script.getLeader())) {
            script.getFollower().moveTo(script.getLeader().getLocation());
            script.getFollower().setDirection(script.getLeader().getDirection());
         } else {
            ArenaActor follower = script.getFollower();
            LocationEntry[] entries = script.getArena().locationMap.entries;
            RandomGenerator random = RandomSource.DEFAULT;
            follower.moveTo(((LocationEntry) ArrayUtils2.random(entries)).location);
            script.getFollower().setDirection(DirectionMath.opposite(script.getFollower().getDirection()));
         }

         return done;
      }
      case 9: {
         ActorScriptBase script = (StopWanderScript) target;
         ((ActionCallback) arg).getClass();
         ((WanderingActor) script.getActor()).stopWandering();
         ((WanderingActor) script.getActor()).target = null;
         return done;
      }
      case 10: {
         GrandpaCheckScript script = (GrandpaCheckScript) target;
         ((ActionCallback) arg).getClass();
         // Kind 10 only logs a warning and changes no state.
         if(script.checkSpawn && !((GrandpaActor) script.getActor()).spawned) {
            TextUtil.warn("grandpa is not spawned");
         }

         return done;
      }
      case 11: {
         PartnerScript script = (PartnerScript) target;
         ((ActionCallback) arg).getClass();
         script.getPartner().moveTo(script.getPartner().getLocation() != road ? road : backyard);
         script.getPartner().setDirection(DirectionMath.opposite(script.getPartner().getDirection()));
         return done;
      }
      case 12: {
         HeightScript script = (HeightScript) target;
         ((ActionCallback) arg).getClass();
         script.getHost().owner.getLandscapeState().flags.set(LandscapeState.PROPERTIES[2], Boolean.TRUE);
         ((ArenaActor) script.getActor()).setWorldZ(script.getLayout().getItem(8).bounds.coords[1] + -80.0F - 1.0F);
         return done;
      }
      case 13: {
         ActorScriptBase script = (RestartScript) target;
         ((SpineTrackEntry) arg).getClass();
         ((ArenaActor) script.getActor()).start();
         return done;
      }
      case 14: {
         ActionCallback script = (GrandpaIceSkatingScript) target;
         ((ActionCallback) arg).getClass();
         ((GrandpaActor) script.getActor()).setDirection(1);
         return done;
      }
      case 15: {
         ActionCallback script = (GrandpaMushrooms) target;
         ((ActionCallback) arg).getClass();
         ((GrandpaActor) script.getActor()).spine.setAttachment("mushroom", "");
         return done;
      }
      case 16: {
         RiderScript script = (RiderRunScript) target;
         ((ActionCallback) arg).getClass();
         GaitActor.playMainAnimation(script.getRider(), "run/default", 28);
         return done;
      }
      case 17: {
         IdleScript script = (IdleScript) target;
         ((ActionCallback) arg).getClass();
         // Kind 17 only rolls a new delay for the idle script, with the bounds passed straight to
         // nextLong.
         script.delay = RandomSource.instance.nextLong(100L, 8000L);
         return done;
      }
      case 18: {
         CartRideScript script = (CartRideScript) target;
         ((ActionCallback) arg).getClass();
         CartActor cart = script.cart;
         if(cart == null) {
            Checks.uninitialized("cart");
            // throw null raises NullPointerException, so an unset cart aborts the whole branch.
            // The cart is re-read and re-checked on each later use.
            throw null;
         }
         // A moving cart is moved with −200 and 0.75. A stopped cart first gets a random skin,
         // then is moved with −150 and 1.0.
         if(cart.isMoving) {
            script.moveCart(cart, -200.0F, 0.75F);
         } else {
            RandomGenerator random = RandomSource.DEFAULT;
            cart.setSkin((String) ArrayUtils2.random(CartRideScript.CART_SKINS));
            CartActor currentCart = script.cart;
            if(currentCart == null) {
               Checks.uninitialized("cart");
               throw null;
            }
            script.moveCart(currentCart, -150.0F, 1.0F);
         }
         // The driver's current script is cancelled before a HiddenScript replaces it and the
         // driver is hidden.
         ActionCallback driverScript = script.getDriver().getScript();
         if(driverScript != null) {
            driverScript.cancel();
         }
         ArenaActor driver = script.getDriver();
         ActorScript hiddenScript = new HiddenScript();
         hiddenScript.startMode = 0;
         driver.launchScript(hiddenScript, null);
         script.getDriver().setVisible(false);
         GaitActor gaitActor = script.getDriver();
         DeferredAction unlockAction = new DeferredAction(script, 26);
         SettingValue isLocked = gaitActor.isLocked;
         // The lock is taken only if it is free. The DeferredAction of kind 26 is stored as the
         // unlock action before isLocked becomes true.
         if(!(Boolean) isLocked.value) {
            gaitActor.unlockAction = unlockAction;
            isLocked.setValue(Boolean.TRUE);
            CartActor currentCart = script.cart;
            if(currentCart == null) {
               Checks.uninitialized("cart");
               throw null;
            }
            script.getHorse().setVisible(false);
            // The horse is hidden and re-attached to the cart's "horse" slot, scaled relative to
            // the cart: horse 0.5 on cart 0.25 gives 2.0.
            currentCart.spine.attachActorToSlot("horse", "horse", 0.0F, script.getHorse().getScale() / currentCart.getScale(), 0.0F, 0.0F,
                  0.0F, 0.0F, 0.0F, 0.0F, true, script.getHorse());
            script.getHorse().setWidth(700.0F);
            script.getHorse().getBounds().setLeft(-400.0F);
            result = done;
         } else {
            // A driver already locked reaches this path, and null is returned.
            Preconditions.fail("Check failed.");
         }
         return result;
      }
      case 19: {
         ActorScriptBase script = (RiderScript) target;
         ((ActionCallback) arg).getClass();
         script.getActor().setVisible(false);
         return done;
      }
      case 20: {
         ActionCallback script = (CompleteScript) target;
         ((ActionCallback) arg).getClass();
         script.complete();
         return done;
      }
      case 21: {
         ActionCallback script = (TurnAroundScript) target;
         ((ActionCallback) arg).getClass();
         script.getActor().setDirection(DirectionMath.opposite(script.getActor().getDirection()));
         return done;
      }
      case 22: {
         ActorScriptBase script = (DogWalkScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).setWalking(true);
         return done;
      }
      case 23: {
         ActorScriptBase script = (KennelEnterScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).setStance(lie);
         ((DogModel) script.getActor()).insideKennel = true;
         GaitActor.playAnimation((DogModel) script.getActor(), 1, "kennel/inside/track", true, false, 0.0F, 0.0F, 120);
         return done;
      }
      case 24: {
         ActorScriptBase script = (KennelScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).setStance(lie);
         ((DogModel) script.getActor()).insideKennel = false;
         return done;
      }
      case 25: {
         ActorScriptBase script = (KennelScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).moveTo(Constants.DOG_HOME);
         ((DogModel) script.getActor()).setDirection(1);
         ((DogModel) script.getActor()).setWorldPositionXZ(Positions.DOG_START);
         return done;
      }
      case 26: {
         ActorScriptBase script = (DogResumeWalkScript) target;
         ((ActionCallback) arg).getClass();
         ((DogModel) script.getActor()).setWalking(true);
         return done;
      }
      case 27: {
         RakeScript script = (RakeScript) target;
         ((ActionCallback) arg).getClass();
         // Kind 27 re-applies the raker's current rake state to itself.
         script.getRaker().applyRakeState(script.getRaker().getRakeState());
         return done;
      }
      case 28: {
         SignScript script = (SignScript) target;
         ((ActionCallback) arg).getClass();
         script.getSignHolder().spine.setAttachment("sign", "");
         script.getSignHolder().setGait("run");
         // Depth is saved before moveTo and restored after it, so going to the bench leaves worldZ
         // unchanged.
         float worldZ = script.getSignHolder().getWorldZ();
         script.getSignHolder().moveTo(Location.BENCH);
         script.getSignHolder().setWorldZ(worldZ);
         return done;
      }
      default: {
         JumpScript script = (JumpScript) target;
         ((ActionCallback) arg).getClass();
         MovableActor mover = script.getMover();
         float worldX = mover.getWorldX();
         // Kinds above 28 shift worldX by worldScale × directionSign × 630.89; for example, scale
         // 0.5 and sign 1 add 315.445.
         float step = script.getMover().getDirectionSign() * 630.89F;
         mover.setWorldX(script.getMover().getWorldScale() * step + worldX);
         return done;
      }
      }
   }
}
