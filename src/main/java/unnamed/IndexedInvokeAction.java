/*
 * A no-argument action over one TextureRef, chosen by actionKind. It loads the texture if it isn't
 * loaded, drops the cached value, or releases the texture when it holds a handle. Each branch
 * returns Unit.
 */
package unnamed;

public final class IndexedInvokeAction implements Callback0 {
    public final int actionKind;
    public final TextureRef target;

    public IndexedInvokeAction(int kind, TextureRef owner) {
        this.actionKind = kind;
        this.target = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        TextureRef ref = this.target;
        switch (kind) {
            case 0:
                if (!ref.loaded) {
                    ref.load();
                }
                return unit;
            case 1:
                ref.cached = null;
                return unit;
            case 2:
                // A handle of -1 means nothing is held, so release is skipped.
                if (ref.handle != -1) {
                    ref.release();
                }
                return unit;
            default:
                if (!ref.loaded) {
                    ref.load();
                }
                return unit;
        }
    }
}
