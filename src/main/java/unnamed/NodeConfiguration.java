package unnamed;

/**
 * Settings a node is created with.
 */
public final class NodeConfiguration {
    /**
     * One shared instance used where no settings are given.
     */
    public static final NodeConfiguration DEFAULT = new NodeConfiguration();
}
