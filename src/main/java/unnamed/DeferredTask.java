package unnamed;

// Runs after the workout's rotation clip: the moonwalk command goes on from there.
public class DeferredTask implements Callback0 {
    public final int kind;
    public final WorkoutScene workout;
    public final Command command;
    public boolean called;

    public DeferredTask(int kind, WorkoutScene workout, Command command) {
        this.kind = kind;
        this.workout = workout;
        this.command = command;
    }

    @Override
    public Object invoke() {
        // Only records that it ran; a second call leaves the same state.
        called = true;
        return kotlin.Unit.INSTANCE;
    }
}
