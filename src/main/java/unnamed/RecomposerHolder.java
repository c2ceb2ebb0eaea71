package unnamed;

import kotlinx.coroutines.Job;

// The state of a recomposer: its runner job, shutdown cause and lifecycle state, guarded by stateLock.
public class RecomposerHolder {
    // The current lifecycle state; updateState replaces it.
    public static class State {
        public volatile Object value;

        public State(Object value) {
            this.value = value;
        }

        public void updateState(Object expected, Object newValue) {
            value = newValue;
        }
    }

    public final Object stateLock = new Object();
    public final State state = new State(RecomposerState.Inactive);
    public Job runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
