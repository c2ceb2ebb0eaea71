/*
 * Fragment that keeps tailed true while attached and false after detaching, and prints as <tail>.
 */
package unnamed;

public final class TailNode extends LifecycleFragment {
    public boolean tailed;

    @Override
    public final void onAttached() {
        tailed = true;
    }

    @Override
    public final void onDetached() {
        tailed = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
