/*
 * Runs the graze intro/outro script sequence, then starts the side-specific graze sound.
 * startScripts builds the sequence from the params; when it is empty the sound starts at once,
 * otherwise onSubScriptFinish starts it unless the sequence was cancelled. playGrazeSound stores
 * the new script and, when delayMs is set, a timer carrying trackListener, both created in the
 * controller's current paused state. setPaused forwards to both, and release stops, detaches and
 * clears them.
 */
package unnamed;

import java.util.ArrayList;

public final class GrazeSoundController extends SoundScriptController {
    public final GrazeSoundListener scriptFactory;
    public boolean isPaused;
    public final GrazeDelayListener trackListener;
    /**
     * -1 means no delay: playGrazeSound then creates no timer.
     */
    public long delayMs = -1;
    public RsTimer delayTimer;
    public ScriptInstance script;

    public GrazeSoundController(GrazeParams grazeParams) {
        super(grazeParams);
        this.scriptFactory = new GrazeSoundListener(3, this, grazeParams);
        this.trackListener = new GrazeDelayListener(this, 5);
    }

    public final void playGrazeSound() {
        // Side 1 selects the left track; any other side value selects the right one.
        String str = ((GrazeParams) getParams()).side == 1 ? "graze_left" : "graze_right";
        TrackStack trackStack = ((GrazeParams) getParams()).getTrackStack();
        // The track is fetched only from a live stack; a disposed one is reported and the sound is
        // skipped.
        if (trackStack.isDisposed()) {
            Preconditions2.fail("trackStack is already disposed");
            return;
        }
        SoundTrack track = trackStack.getTrack(str);
        ScriptInstance scriptInstance = new ScriptInstance(track);
        scriptInstance.repeatCount = -1;
        scriptInstance.listener = this.scriptFactory;
        scriptInstance.setPaused(this.paused);
        scriptInstance.start();
        this.script = scriptInstance;
        if (this.delayMs != -1) {
            RsTimer rsTimer = new RsTimer(this.delayMs, 1);
            rsTimer.queue.add(this.trackListener);
            this.delayTimer = rsTimer;
            // The timer runs unless the controller is paused, matching the script's state
            // above.
            rsTimer.setRunning(!this.paused);
        }
    }

    @Override
    public final void release() {
        // The timer is stopped and trackListener removed from its queue before the reference is
        // dropped, so no delay callback stays registered on a discarded timer.
        RsTimer rsTimer = this.delayTimer;
        if (rsTimer != null) {
            rsTimer.stop();
        }
        RsTimer rsTimer2 = this.delayTimer;
        if (rsTimer2 != null) {
            DeviceInfo deviceInfo = rsTimer2.queue;
            if (deviceInfo != null) {
                deviceInfo.remove(this.trackListener);
            }
        }
        this.delayTimer = null;
        ScriptInstance scriptInstance = this.script;
        // The listener is cleared before dispose, so scriptFactory is no longer attached to the
        // disposed script.
        if (scriptInstance != null) {
            scriptInstance.listener = null;
        }
        if (scriptInstance != null) {
            scriptInstance.dispose();
        }
        this.script = null;
    }

    @Override
    public final void setPaused(boolean z) {
        ActionCallback actionCallback = this.script;
        // Before playGrazeSound has run there is no script, and the call does nothing.
        if (actionCallback == null) {
            return;
        }
        actionCallback.setPaused(z);
        RsTimer rsTimer = this.delayTimer;
        if (rsTimer != null) {
            // The timer runs unless the script is paused.
            rsTimer.setRunning(!z);
        } else {
            Preconditions2.fail("Required value was null.");
        }
    }

    @Override
    public final void startScripts() {
        SubScriptSequence routeSequence = new SubScriptSequence(3);
        // Started with side 0 runs only the outro; started with another side adds nothing, so the
        // sound plays immediately; not started runs the intro in mode 4 followed by the outro.
        if (((GrazeParams) getParams()).started) {
            if (((GrazeParams) getParams()).side == 0) {
                routeSequence.add(new GrazeOutroScript((GrazeParams) getParams()), null);
            }
        } else {
            GrazeIntroScript grazeIntroScript = new GrazeIntroScript((GrazeParams) getParams());
            grazeIntroScript.mode = 4;
            routeSequence.add(grazeIntroScript, null);
            routeSequence.add(new GrazeOutroScript((GrazeParams) getParams()), null);
        }
        if (((ArrayList) routeSequence.items).size() != 0) {
            runScript(routeSequence, new FunctionRef(1, this, GrazeSoundController.class, "onSubScriptFinish", "onSubScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 23));
        } else {
            playGrazeSound();
        }
    }

    // The intro and outro have run: the graze sound starts.
    public final void onSubScriptFinish(ActionCallback script) {
        if (!script.isCancelled) playGrazeSound();
    }
}
