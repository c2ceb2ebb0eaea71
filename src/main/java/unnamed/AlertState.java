package unnamed;

// Whether one alert was seen; apply() writes a changed state into its AlertStates.
public final class AlertState {
    public final AlertStates owner;
    public final String id;
    public boolean isSeen;
    public boolean isChanged;

    public AlertState(AlertStates owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    /**
     * Writes to seenIds once per change. Persisting waits for AlertStates.save().
     */
    public void apply() {
        if (!isChanged) return;
        isChanged = false;
        if (isSeen) owner.seenIds.add(id);
        else owner.seenIds.remove(id);
    }
}
