package unnamed;

// Holds the interaction source a ripple node listens to.
public final class InteractionSourceHolder {
    public final InteractionSource source;

    /**
     * The source is fixed; another source needs a new holder.
     */
    public InteractionSourceHolder(InteractionSource source) {
        this.source = source;
    }
}
