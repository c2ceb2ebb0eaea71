package unnamed;

// Body colours (packed RGB) picked at random for small cars and taxis.
public final class VehicleColors {
    /**
     * Packed 0xRRGGBB values, as updateColors unpacks them.
     */
    public static final int[] FIAT_COLORS = {15597568, 16763904, 3381759, 10079232, 16777215};
    public static final int[] TAXI_COLORS = {16763904, 16750848, 16777215};
}
