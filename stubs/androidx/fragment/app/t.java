// Stand-in for the renamed FragmentManager `t` the project names: the real FragmentManager, whose host
// is read through v (v.b is the host's context once the manager is attached).
package androidx.fragment.app;

import android.content.Context;

public class t extends FragmentManager {
    public final Host v = new Host();

    // What the project reads of the manager's host.
    public static final class Host {
        public Context b;
    }

    @Override
    void attachController(FragmentHostCallback<?> host, FragmentContainer container, Fragment parent) {
        super.attachController(host, container, parent);
        v.b = host.getContext();
    }
}
