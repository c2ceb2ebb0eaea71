package unnamed;

// Told when a job finishes; kind 4: the copied photo file goes into the draw command.
public final class KindCallback implements EventListener {
    public final int kind;
    public final DrawCommand command;
    public final BackgroundTask job;

    public KindCallback(int kind, DrawCommand command, BackgroundTask job) {
        this.kind = kind;
        this.command = command;
        this.job = job;
    }

    @Override
    public void onEvent(Object event) {
        // Only kind 4 is handled. Any other kind throws on the first event.
        if (kind != 4) throw new IllegalStateException("KindCallback kind " + kind);
        // Takes the job's result as it is when the event arrives.
        command.result = job.result;
    }
}
