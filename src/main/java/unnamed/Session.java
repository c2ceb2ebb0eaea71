package unnamed;

// The main window's session model: its key input handler and the moments (time) model.
public class Session {
    public final InputHandler inputHandler = new InputHandler();
    public final Moments moments = new Moments();

    public InputHandler getInputHandler() {
        return inputHandler;
    }

    // The moment state (a MomentState) and its controller (a MomentController).
    public static class Moments {
        public Object state = new MomentState();
        public Object controller = new yo.lib.mp.model.moment.MomentController();

        // The time state follows the controller when it goes live.
        public Moments() {
            // controller is typed Object, so this cast holds only while it still holds its initial
            // value.
            yo.lib.mp.model.moment.MomentController c = (yo.lib.mp.model.moment.MomentController) controller;
            // Copies live on each change; state must still be a MomentState, or this cast throws.
            c.onChange.add(event -> ((MomentState) state).timeState.live = c.live);
        }
    }
}
