/*
 * On its first onNext, enqueues one ArenaTargetAction built from the target when it is a
 * FallbackTarget, otherwise from kind 10 with zero flags.
 */
package unnamed;

/** Takes the actor to a fallback target (kind 10: home). */
public class ArenaRequest extends ScriptBase {
    public final ArenaTarget target;
    public boolean queued;

    public ArenaRequest(ArenaTarget target) {
        super("arena_request");
        this.target = target;
    }

    @Override
    public void onNext() {
        // Later onNext calls enqueue nothing.
        if (queued) return;
        queued = true;
        FallbackTarget fallback = target instanceof FallbackTarget ? (FallbackTarget) target : new FallbackTarget(10, (byte) 0);
        enqueue(new ArenaTargetAction(fallback.kind, fallback.flags), null);
    }
}
