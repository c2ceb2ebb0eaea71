package unnamed;

// Holds the tooltip shown until something arrives; the arrival clears it.
public class TooltipOwner {
    /**
     * The tooltip shown while waiting; the arrival clears it.
     */
    public Tooltip tooltip;
}
