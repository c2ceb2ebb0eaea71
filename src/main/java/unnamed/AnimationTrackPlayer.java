/*
 * Drives Spine animations on the numbered tracks of a host's actor, keeping the actor's per-track
 * name and entry arrays in step with the animation state. playAnimation either hands back the
 * running entry for a repeated request or gets a new entry from the state. It then sets that
 * entry's mix, time scale and reverse flag, applies a zero-time update, and records the track
 * unless the request was queued. start and playSimpleAnimation route through playAnimation, and
 * clearTrack empties a track and blanks its recorded name.
 */
package unnamed;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public class AnimationTrackPlayer {
    public final ArenaHost scene;

    public AnimationTrackPlayer(ArenaHost arenaHost) {
        this.scene = arenaHost;
    }

    /**
     * Returns null when the state finds no animation by the name. A NaN mixDuration asks the host
     * for one, and a non-finite timeScale takes the host default.
     */
    public SpineTrackEntry playAnimation(int track, AnimationParams params) {
        String str = params.name;
        boolean defaultLoop = params.loop;
        boolean queue = params.queue;
        float defaultMixIn = params.mixDuration;
        float mixIn = params.delay;
        float timeScale = params.timeScale;
        boolean reverse = params.reverse;

        ArenaHost host = this.scene;
        // curr and prev begin as the same recorded entry; prev is later replaced by the new entry,
        // while curr stays the old one for onTrackAnimation.
        SpineTrackEntry curr = ((ArenaActor) host.getActor()).trackEntries[track];
        String animName = ((ArenaActor) host.getActor()).trackAnimations[track];
        SpineTrackEntry prev = ((ArenaActor) host.getActor()).trackEntries[track];

        // Keep the running entry when the same animation is requested again on this track.
        if (curr != null && curr.isPlaying() && !params.restart && Objects2.areEqual(str, animName) && !queue
                && (!curr.isComplete() || defaultLoop) && prev != null && prev.getAnimationName() != null) {
            // A reused looping request also forces looping on, and the running entry is returned
            // as it is.
            if (defaultLoop) curr.setLoop(true);
            ((ArenaActor) host.getActor()).onTrackAnimation(track, params, curr);
            return prev;
        }
        // A track above 0 with an empty record gets an empty animation first, and the new one is
        // added behind it with delay; on track 0 an empty record falls through to the branches
        // below.
        if (track > 0 && Objects2.areEqual(animName, "")) {
            host.getSpineObject().getState().setEmptyAnimation(track, 0.0f);
            prev = host.getSpineObject().getState().addAnimation(track, str, defaultLoop, mixIn);
        } else {
            if (queue) {
                prev = host.getSpineObject().getState().addAnimation(track, str, defaultLoop, mixIn);
            } else if (mixIn > 1.0E-6f) {
                host.getSpineObject().getState().setEmptyAnimation(track, 0.0f);
                prev = host.getSpineObject().getState().addAnimation(track, str, defaultLoop, mixIn);
            } else {
                prev = host.getSpineObject().getState().setAnimation(track, str, defaultLoop);
            }
        }
        // isNull marks an unknown name: the track record is reset and the error is logged before
        // any mix or speed is applied.
        if (prev.isNull()) {
            ((ArenaActor) host.getActor()).resetTrack(track);
            String message = "===" + ((ArenaActor) host.getActor()).getName() + ": No such animation \"" + str + "\" track:" + track;
            if (host.getSpineObject().getState().isNull()) {
                message = message + " (state.isNull=true)";
            }
            MpLoggerKt.severe(message);
            return null;
        }
        float mixDuration = defaultMixIn;
        if (Float.isNaN(defaultMixIn)) {
            // The old name is still in trackAnimations at this point, so the host picks the mix
            // from the old animation to the new one.
            mixDuration = host.getMixDuration(((ArenaActor) host.getActor()).trackAnimations[track], str);
        }
        // NaN and both infinities fail the MAX_VALUE test and fall back to the host default; the
        // result is scaled by host.speed, e.g. speed 2 and timeScale 0.5 give 1.
        float timeScale2 = host.speed * ((Math.abs(timeScale) <= Float.MAX_VALUE) ? timeScale : host.getDefaultTimeScale(track, str));
        prev.setMixDuration(mixDuration);
        prev.setTimeScale(timeScale2);
        if (reverse) {
            prev.setReverse(true);
            host.getSpineObject().update(0.0f);
        }
        host.getSpineObject().update(0.0f);

        if (MpLogger.INSTANCE.getRd()) {
            // The first call made with debug output on only prepares debug state and logs nothing.
            if (!host.debugReady) {
                host.prepareDebug();
            } else {
                float duration = prev.getTrackDuration();
                String message2 = "playAnimation " + ((ArenaActor) host.getActor()).getName() + " track=" + track + ", \"" + str + "\" (\"" + animName + "\")";
                if (defaultLoop) message2 = message2 + ", isLoop";
                StringBuilder sb = new StringBuilder(message2);
                sb.append(", mix=");
                sb.append(mixDuration);
                sb.append(", dur=");
                sb.append(duration);
                String descrip = sb.toString();

                if (timeScale2 != 1.0f) {
                    descrip = descrip + " speed=" + timeScale2;
                }
                if (queue) {
                    descrip = descrip + " queue";
                }
                if (reverse) {
                    descrip = descrip + " reverse";
                }
                if (queue && mixIn > 1.0E-6f) {
                    descrip = descrip + " delay=" + mixIn;
                }
                MpLoggerKt.p(descrip);

                if (Objects2.areEqual(str, ((ArenaActor) host.getActor()).trackAnimations[track])) {
                    String name = ((ArenaActor) host.getActor()).getName();
                    SpineTrackEntry curr2 = ((ArenaActor) host.getActor()).trackEntries[track];
                    boolean isPlaying2 = curr2 != null && !curr2.isComplete();
                    MpLoggerKt.p("===  " + name + ": condition to reuse: " + (!queue) + " && (" + isPlaying2 + " || " + defaultLoop + ")");
                }
            }
        }
        // Queued entries leave the track record untouched, so a later request is compared against
        // the animation recorded before the queue.
        if (!queue) {
            ((ArenaActor) host.getActor()).setTrackAnimation(track, str, prev);
            ((ArenaActor) host.getActor()).onTrackAnimation(track, params, curr);
        }
        return prev;
    }

    // Starts the animation looping on the main track.
    public final SpineTrackEntry start(String animName) {
        return playSimpleAnimation(0, animName, true, false);
    }

    public final SpineTrackEntry playSimpleAnimation(int track, String animName, boolean loop, boolean queue) {
        return playAnimation(track, new AnimationParams(animName, loop, queue, false, 0.0f, 0.0f, 0.0f, false, 248));
    }

    /**
     * Nothing happens when the track is already recorded as empty. A NaN mix becomes 0, and the
     * record is blanked last so the debug line still prints the old name.
     */
    public final void clearTrack(float mixDuration, int track) {
        float fMixDuration = mixDuration;
        ArenaHost host = this.scene;
        if (Objects2.areEqual(((ArenaActor) host.getActor()).trackAnimations[track], "")) {
            return;
        }
        if (Float.isNaN(fMixDuration)) {
            fMixDuration = 0.0f;
        }
        host.getSpineObject().getState().setEmptyAnimation(track, fMixDuration);
        if (MpLogger.INSTANCE.getRd()) {
            if (!host.debugReady) {
                host.prepareDebug();
            } else {
                MpLoggerKt.p("===  " + ((ArenaActor) host.getActor()).getName() + ": tr" + track + ": \"" + ((ArenaActor) host.getActor()).trackAnimations[track] + "\" > \"\" mix=" + fMixDuration);
            }
        }
        ((ArenaActor) host.getActor()).trackAnimations[track] = "";
    }
}
