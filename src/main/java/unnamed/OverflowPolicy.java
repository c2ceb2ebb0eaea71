package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

// What a full buffer does with a new value.
public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    /**
     * Mapped by name, so each constant must match a BufferOverflow constant or valueOf throws.
     */
    public final BufferOverflow overflow = BufferOverflow.valueOf(name());
}
