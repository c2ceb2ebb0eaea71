package unnamed;

// Told when a sound load starts; the kind names it in the log.
public final class SoundStartListener implements EventListener {
    public final int kind;

    public SoundStartListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Only logs; the event itself is not used.
        rs.core.MpLoggerKt.p("sound load started, kind=" + kind);
    }
}
