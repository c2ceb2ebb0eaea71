package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * The looks a train container may take: its kind, the variant of a box container or tank, and the
 * colour (RGB) of each variant. The colours are this project's choices.
 */
public final class ContainerConfig {
    /**
     * Each call picks anew; "container" is listed twice, so it comes up 2 times in 5.
     */
    public static final Supplier<String> defaultKey = () -> pick("container", "container", "openContainer", "tank", "ntv");
    public static final Supplier<String> defaultSubKey = () -> pick("chinese", "sunrise", "colombos", "wheat", "bananas", "plain");
    public static final Supplier<String> defaultTank = () -> pick("milk", "chem", "oink");
    /**
     * Colours are 0xRRGGBB with no alpha byte.
     */
    public static final Supplier<Integer> chineseValue = () -> 0xB83A2E;
    public static final Supplier<Integer> sunriseValue = () -> 0xE8892B;
    public static final Supplier<Integer> colombosValue = () -> 0x2D5E8C;
    public static final Supplier<Integer> wheatValue = () -> 0xE3C98F;
    public static final Supplier<Integer> bananasValue = () -> 0xF2D23C;
    public static final Supplier<Integer> milkValue = () -> 0xF2F2EE;
    public static final Supplier<Integer> chemValue = () -> 0xD9D4C7;
    // The hazard sign a chemical tank shows.
    public static final Supplier<String> chemSource = () -> "hazard";
    public static final Integer[] ntvValues = {0x3B6E3B, 0x8C2F2F, 0x2F4F8C};
    public static final Integer[] fallbackValues = {0x5B6770, 0x7A4B2A, 0x3C6E71, 0x8A8F3C};
    // What an open container carries.
    public static final ArrayList<String> openContainers = new ArrayList<>(Arrays.asList("empty", "coal", "logs", "sand"));

    private static String pick(String... values) {
        // Uniform over the arguments; an empty argument list makes nextInt throw.
        return values[Defaults.random.nextInt(values.length)];
    }
}
