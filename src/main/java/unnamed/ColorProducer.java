package unnamed;

// Gives the current colour (a packed compose Color).
public interface ColorProducer {
    /**
     * Read again on each call, so the colour may differ between calls; packed as ColorValues
     * describes.
     */
    long produce();
}
