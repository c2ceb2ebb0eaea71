package unnamed;

// A task bound to a task group.
public class BaseTask extends Task {
    public final String group;

    public BaseTask(String group) {
        // Fixed at creation.
        this.group = group;
    }
}
