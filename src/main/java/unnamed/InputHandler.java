package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Offers key input to its handlers in order; the first that returns true consumes it.
public class InputHandler {
    public final ArrayList<Function1<KeyInput, Boolean>> handlers = new ArrayList<>();

    public boolean handle(KeyInput input) {
        // Order matters: later handlers never see input an earlier one consumed, and a null result
        // counts as not consumed.
        for (Function1<KeyInput, Boolean> h : handlers) {
            if (Boolean.TRUE.equals(h.invoke(input))) return true;
        }
        return false;
    }
}
