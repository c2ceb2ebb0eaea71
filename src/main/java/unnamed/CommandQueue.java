package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Commands waiting for an actor; flush runs each with the actor, in order. It is also the
// actor's exit controller (the milk-bowl exit runs through it).
public class CommandQueue extends ExitController {
    public final ArrayList<Function1> commands = new ArrayList<>();

    public void post(Function1 command) {
        commands.add(command);
    }

    public void flush(GaitActor actor) {
        // Copied and cleared before running, so commands posted during a flush wait for the next
        // one and do not disturb this loop.
        ArrayList<Function1> list = new ArrayList<>(commands);
        commands.clear();
        for (Function1 c : list) c.invoke(actor);
    }
}
