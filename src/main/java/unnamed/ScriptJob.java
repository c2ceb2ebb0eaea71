package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** A job that ends when the script an actor runs at its start has ended (at once when it runs none). */
public class ScriptJob extends WorkerJob {
    public final LandscapeActor actor;

    public ScriptJob(LandscapeActor actor) {
        this.actor = actor;
    }

    @Override
    public void doStart() {
        ActionCallback script = actor.script;
        // A missing or already finished script ends the job at once; otherwise the job waits for
        // onFinish.
        if (script == null || script.isFinished) done();
        else script.onFinish.add(e -> done());
    }
}
