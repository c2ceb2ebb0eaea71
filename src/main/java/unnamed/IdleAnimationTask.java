/*
 * An animation task whose stage field chooses what tick does. Only the WalkingActorHolder
 * constructor sets stage 1: it plays "idle/crou" and picks a random idle sound on every tick.
 * Every other stage only ticks the parent. target holds the animation name or the actor, depending
 * on which constructor ran.
 */
package unnamed;

import java.util.Arrays;

public class IdleAnimationTask extends AnimationTask {

    public int stage;
    public Object target;

    public IdleAnimationTask(String animName, int n) {
// looped is true when bit 4 of n is clear. For example, n = 0 gives true and n = 4 or 6 gives
// false.
this(animName, (n & 4) == 0);
}

    public IdleAnimationTask() {
    super();
    this.duration = Float.NaN;
        this.timeScale = 1.0f;
        this.enabled = false;
        this.delay = 0.0f;
}

    public IdleAnimationTask(String animName, boolean looped) {
        super(animName, looped);
        animName.getClass();
        this.delay = 0.0f;
        this.target = animName;
    }


    public IdleAnimationTask(WalkingActorHolder actor) {
        super("idle/crou");
        this.stage = 1;
        this.target = actor;
    }


    @Override
    public void tick() {

        switch (this.stage) {
            case 1:
                super.tick();
                SoundPlayer soundPlayer = ((WalkingActorHolder) this.target).getSoundPlayer();
                String[] sfx = SoundSets.idleSounds;
                sfx.getClass();
                // The sound list is copied and then a random entry is picked. A null pick reports
                // an illegal state and plays no sound.
                Object picked = ArrayUtils.randomElement(Arrays.copyOf(sfx, sfx.length));
                String str = (String) picked;
                if (str != null) {
                    SoundPlayer.play(soundPlayer, str, 1.0f, 2);
                    return;
                } else {
                    Preconditions2.illegalState("Required value was null.");
                    return;
                }

            default:
                super.tick();
        }
    }

    /**
     * Meaningful only after a constructor that stores a name in target. After the actor
     * constructor, the cast to String fails.
     */
    public String getAnimName() {
        String animName = (String) this.target;
        if (animName == null) {
            Objects2.throwUninitialized("animName");
            throw null;
        }
        return animName;
    }

    public IdleAnimationTask(int trackIndex, String animName) {
        // The parent receives the normalized name, while target keeps the name as given.
        super(AnimPaths.normalize(animName), false, false);
        animName.getClass();
        this.trackIndex = trackIndex;
        this.delay = 0.0f;
        this.target = animName;
    }
}
