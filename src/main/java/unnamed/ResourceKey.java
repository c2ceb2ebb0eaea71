package unnamed;

import java.util.Set;

// A ref-counted resource in a scope, named and keyed; closed when its last holder releases it.
public class ResourceKey {
    public final ResourceScope scope;
    public final String name;
    public final Set keys;
    public boolean closed;

    public ResourceKey(ResourceScope scope, String name, Set keys) {
        this.scope = scope;
        this.name = name;
        this.keys = keys;
    }

    public void close() {
        // Only sets the flag; repeated calls change nothing further.
        closed = true;
    }
}
