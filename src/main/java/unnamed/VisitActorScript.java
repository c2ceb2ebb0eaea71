package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The actor walks over to another (grandma, his companion) and chats with him a while. */
public class VisitActorScript extends ScriptBase {
    public final ArenaActor visited;
    public boolean queued;

    public VisitActorScript(ArenaActor visited) {
        // The script is named "visit_" plus the visited actor's name.
        super("visit_" + visited.name);
        this.visited = visited;
    }

    @Override
    public void onNext() {
        // Steps are queued on the first call only; later calls do nothing.
        if (queued) return;
        queued = true;
        WalkToTarget walk = new WalkToTarget(visited);
        // Against the facing sign; e.g. at x 500 with sign 1 the walker heads for x 400.
        walk.setTargetX(visited.getWorldX() - visited.getDirectionSign() * 100);
        // When the spot can't be reached nothing is queued, and queued stays true, so no retry
        // follows.
        if (!walk.canWalk()) return;
        enqueue(walk, null);
        enqueue(new PlayAnimationAction(this, "talk/default"), null);
    }
}
