package unnamed;

// Names of the task groups a task runs in.
public final class TaskGroups {
    public static final String DEFAULT = "default";
}
