/*
 * Holds a native event pointer and the event type codes as int constants.
 */
package rs.lib.mp.spine;

import unnamed.DefaultConstructorMarker;

public final class SpineEvent {
    /**
     * The constants are not declared in value order: Start 0, Interrupt 1, End 2, Complete 3,
     * Dispose 4, Event 5.
     */
    public static final int EventType_Complete = 3;
    public static final int EventType_Dispose = 4;
    public static final int EventType_End = 2;
    public static final int EventType_Event = 5;
    public static final int EventType_Interrupt = 1;
    public static final int EventType_Start = 0;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final long cptr;

    public SpineEvent(long cptr) {
        this.cptr = cptr;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
