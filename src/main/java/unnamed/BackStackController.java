package unnamed;

import java.util.ArrayList;

// The back stack of a screen's pages; goBack pops the top one.
public class BackStackController {
    public final ArrayList<Object> stack = new ArrayList<>();

    // Returns whether there was a page to go back from.
    public boolean goBack() {
        // On an empty stack nothing changes.
        if (stack.isEmpty()) return false;
        stack.remove(stack.size() - 1);
        return true;
    }
}
