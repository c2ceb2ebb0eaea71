/*
 * Deferred refresh step for a LandscapeView, selected by kind. Kinds 0 and 1 post a new task of
 * kind 2 or 3 to the owner's thread controller. Kind 3 first stores the model clock's current time
 * in lastTime. Kinds 2 and 3 and any other value then call update followed by invalidate, and
 * every path returns yp5.a.
 */
package unnamed;

public final class RefreshTask implements bp1 {
    public final int kind;
    public final LandscapeView owner;

    public RefreshTask(LandscapeView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        yp5 unit = yp5.a;
        LandscapeView owner = this.owner;
        switch (kind) {
            case 0:
                owner.getThreadController().post(new RefreshTask(owner, 2));
                return unit;
            case 1:
                owner.getThreadController().post(new RefreshTask(owner, 3));
                return unit;
            case 2:
                owner.update();
                owner.invalidate();
                return unit;
            case 3:
                owner.lastTime = owner.model.moment.clock.now();
                owner.update();
                owner.invalidate();
                return unit;
            default:
                {
                    owner.update();
                    owner.invalidate();
                    return unit;
                }
        }
    }
}
