package unnamed;

// The group a subscription sheet offers to join.
public final class GroupSubscriptionHolder {
    /**
     * Fixed at construction; the id of the group to join.
     */
    public final long groupId;

    public GroupSubscriptionHolder(long groupId) {
        this.groupId = groupId;
    }
}
