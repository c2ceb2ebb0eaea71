/*
 * Scripts a swimming scene for a GrandpaActor by queueing commands on the base actor. onEnter
 * saves the actor's run profile and detaches its two splash spines. It then places the actor
 * hidden near spawn point 2, loads the splash sound, switches to naked clothes and queues one of
 * three entry sequences. onTick queues rounds of delays and loop commands, counting loopCount
 * down; at zero it queues the leaving sequence and finishes. onStart puts back the saved run gait,
 * and getTrackSpeed sets playback speed per animation.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaSwimmingScene extends BaseActor {
   public float worldOffsetX;
   public float worldOffsetZ;
   public GaitActor splash;
   public GaitActor splashLoop;
   public SoundAsset splashSprite;
   public AnimationTemplate defaultRunProfile;
   /**
    * Rounds of idle swimming left. Each onTick that finds it above zero queues one round and
    * decrements it; at zero the exit sequence runs instead.
    */
   public int loopCount;

   public GrandpaSwimmingScene() {
      super("grandpa_swimming");
      // The starting count comes from randomInt(2, 5); whether 5 itself can be drawn depends on
      // that helper.
      this.loopCount = Defaults.random.randomInt(2, 5);
   }

   @Override
   public final boolean isReadyToExit() {
      return !this.getSwimmingState().isBusy() && this.getSwimmingState().isReady();
   }

   @Override
   public final float getDepthScale() {
      return this.getSwimmingState().isDeep() ? 5.0F : 1.0F;
   }

   @Override
   public final void onStart() {
      // onEnter claims mainActor only while it is null, so clearing it here lets a later onEnter
      // take it again.
      this.getScene().mainActor = null;
      GaitActor actor = (GrandpaActor)this.getActor();
      AnimationTemplate defaultRunProfile = this.defaultRunProfile;
      // defaultRunProfile is filled in by onEnter, so onStart fails here if onEnter has not yet
      // run.
      if (defaultRunProfile == null) {
         Objects2.fail("defaultRunProfile");
         throw null;
      }

      actor.setGaitRun(defaultRunProfile);
   }

   /**
    * Both splash getters return the spines stored by onEnter and fail if onEnter has not yet
    * stored them.
    */
   public final GaitActor getSplash() {
      GaitActor splash = this.splash;
      if (splash == null) {
         Objects2.fail("splash");
         throw null;
      }

      return splash;
   }

   public final GaitActor getSplashLoop() {
      GaitActor splashLoop = this.splashLoop;
      if (splashLoop == null) {
         Objects2.fail("splashLoop");
         throw null;
      }

      return splashLoop;
   }

   @Override
   public final void onEnter() {
      if (this.getScene().mainActor == null) {
         this.getScene().mainActor = (GrandpaActor)this.getActor();
      }

      // Saved so that onStart can put the actor back on its normal run gait.
      this.defaultRunProfile = ((GrandpaActor)this.getActor()).getRunProfile();
      Motion motion = this.getMotion();
      motion.type = MotionType.INERTIA;
      ArenaActor splash = ((GrandpaActor)this.getActor()).waterPluhSpine;
      // Both spines are detached from their owner before the scene keeps them as its splash
      // actors.
      splash.setOwner(null);
      this.splash = splash;
      ArenaActor splashLoop = ((GrandpaActor)this.getActor()).waterSplashSpine;
      splashLoop.setOwner(null);
      this.splashLoop = splashLoop;
      // Spawn point 2 supplies X and Z, with Z pushed 2 units further. A point at (10, 30) places
      // the actor at X 10, Z 32.
      float[] position = this.getSpawnSet().getPoint(2).location.values;
      this.getActor().setWorldX(position[0]);
      this.getActor().setWorldZ(position[1] + 2.0F);
      this.getActor().setVisible(false);
      this.splashSprite = ((ArenaActor)this.getActor()).assets.getAtlas().getSoundAsset("village/splash_easy");
      ((GrandpaActor)this.getActor()).setClothesAnimation(((GrandpaActor)this.getActor()).getNakedClothesAnimation());
      // The first run always swims to (0, 40) at 18 and waits. Later runs take the run-in path
      // with probability 0.7 and the walk-in path otherwise.
      if (this.isFirstRun(1)) {
         this.swimTo(0.0F, 40.0F, 18);
         this.waitFor(2);
      } else if (Defaults.random.randomFloat() < 0.7F) {
         this.enqueue(new PauseAction(3), null);
         this.enqueue(new GrandpaCommand((BaseActor)this), null);
         this.enqueue(new SwimCommand(this, 1), null);
         this.enqueue(new GrandpaCommand("run"), null);
         // The SplashCommand steps are added with enqueueFirst, unlike the surrounding steps,
         // which use enqueue.
         this.enqueueFirst(new SplashCommand(this, 0));
         Vector2F target = new Vector2F(-50.0F, 40.0F);
         MoveAction move = new MoveAction(18);
         move.target = target;
         this.enqueue(move, null);
         this.enqueueFirst(new SplashCommand(this, 1));
         this.enqueue(new GrandpaCommand("walk"), null);
      } else {
         this.setSwimMode(2);
         // The extra GrandpaCommand is queued only on a random true and only when the actor is not
         // ready.
         if (this.getRandomness().nextBoolean() && !((ArenaActor)this.getActor()).isReady()) {
            this.enqueue(new GrandpaCommand(this), null);
         }

         this.enqueue(new GrandpaCommand("walk"), null);
         Vector2F target = new Vector2F(50.0F, 40.0F);
         this.enqueueRunning(new RunAnimationRequest(18, target), null);
         this.enqueue(new WaitCommand(this, 1), null);
      }

      // Every entry path ends with the same ExitCommand.
      this.enqueue(new ExitCommand(this, 1), null);
   }

   @Override
   public final void onTick() {
      // At zero, the leaving sequence is queued: a 500 ms delay, loop, swim, splash 2, run
      // animation, pause and an exclusive ControllerHost. The method then finishes and returns
      // without decrementing.
      if (this.loopCount == 0) {
         this.enqueue(new DelayAction(500L), null);
         this.enqueue(new LoopCommand(this, 1, 0), null);
         this.enqueue(new SwimCommand(this, 0), null);
         this.enqueueFirst(new SplashCommand(this, 2));
         this.enqueueRunning(new RunAnimationRequest(2), null);
         this.enqueue(new PauseAction(3), null);
         ControllerHost exitAction = new ControllerHost((GrandpaActor)this.getActor());
         exitAction.exclusive = true;
         this.enqueue(exitAction, null);
         this.finish();
         return;
      }

      // One round has two similar halves. Each half is a 3000 to 5000 ms delay, a loop command, a
      // 1000 to 5000 ms random delay, a longer loop (550, then 120) and a wait.
      this.enqueue(new DelayAction(this.getRandom().randomLong(3000L, 5000L)), null);
      this.enqueue(new LoopCommand(this, 2, 0), null);
      this.enqueue(new RandomDelayCommand(this, this.getRandom().randomLong(1000L, 5000L)), null);
      this.enqueue(new LoopCommand(this, 550, 1), null);
      this.enqueue(new WaitCommand(this, 0), null);
      this.enqueue(new DelayAction(this.getRandom().randomLong(3000L, 5000L)), null);
      this.enqueue(new LoopCommand(this, 1, 0), null);
      this.enqueue(new RandomDelayCommand(this, this.getRandom().randomLong(1000L, 5000L)), null);
      this.enqueue(new LoopCommand(this, 120, 1), null);
      this.enqueue(new WaitCommand(this, 0), null);
      // Starting from 3, three ticks each queue a round and the fourth tick queues the exit.
      --this.loopCount;
   }

   @Override
   public final float getTrackSpeed(String id, String animation) {
      // Float, swim and any home_out animation get speed 0, swim_start 0.2 and run 0.3. Idle gets
      // 0.5 only under the swimming/swim id, and every other animation falls back to the base
      // speed.
      if (!animation.equals("swimming/float")) {
         if (animation.equals("swimming/swim_start")) {
            return 0.2F;
         }

         if (!animation.equals("swimming/swim")) {
            if (animation.equals("swimming/run")) {
               return 0.3F;
            }

            if (id.equals("swimming/swim") && animation.equals("swimming/idle")) {
               return 0.5F;
            }

            if (!StringUtil.startsWith(animation, "home_out")) {
               return super.getTrackSpeed(id, animation);
            }
         }
      }

      return 0.0F;
   }
}
