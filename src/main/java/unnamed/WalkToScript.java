package unnamed;

// A step walking the script's actor to x; smooth walks ease in and out.
public class WalkToScript extends ScriptElement {
    // The actor of the script this step runs in.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor requireActor() {
        return requireScript().getActor();
    }

    public void complete() {
        // complete is only another name for finish.
        finish();
    }

    public final float x;
    public boolean isSmooth;

    public WalkToScript(float x) {
        this.x = x;
    }

    @Override
    public String getScriptName() {
        // The name is the fixed key "walk_to", whatever x is.
        return "walk_to";
    }
}
