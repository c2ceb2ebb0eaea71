package unnamed;

import java.util.ArrayList;

// The stack of open screens: open() pushes one, goBack() leaves the top one.
public class Navigator {
    public final ArrayList<Object> stack = new ArrayList<>();

    public void open(Object screen) {
        stack.add(screen);
    }

    /**
     * On an empty stack this does nothing.
     */
    public void goBack() {
        if (!stack.isEmpty()) stack.remove(stack.size() - 1);
    }

    /**
     * Null when no screen is open.
     */
    public Object getCurrent() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }
}
