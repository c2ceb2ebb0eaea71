/*
 * Returns a result from a chain owner when invoked: mode 0 reads the parent's result, or null when
 * there is no parent, and any other mode reads the owner's own result.
 */
package unnamed;

public final class ChainedGetter implements Callback0 {
    public final ChainOwner owner;
    public final int mode;

    public ChainedGetter(ChainOwner chainOwner, int mode) {
        this.mode = mode;
        this.owner = chainOwner;
    }

    @Override
    public final Object invoke() {
        ChainOwner chainOwner = this.owner;
        switch (this.mode) {
            case 0:
                ChainOwner parent = chainOwner.parent;
                if (parent != null) {
                    return parent.getResult();
                }
                return null;
            default:
                // In this mode a null result is not allowed and is reported through Errors.fail.
                ChainResult result = chainOwner.getResult();
                if (result != null) {
                    return result;
                }
                Errors.fail("Required value was null.");
                return null;
        }
    }
}
