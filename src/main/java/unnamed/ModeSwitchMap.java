/*
 * Builds a fixed nine-entry table holding the values 1 to 9, sized from a nine-slot copy of
 * StringBuilders.codes.
 */
package unnamed;

public abstract class ModeSwitchMap {

    public static final int[] ordinalMap;

    static {
        int[] source = new int[9];
        System.arraycopy(StringBuilders.codes, 0, source, 0, 9);
        int[] map = new int[source.length];
        try {
            // Assignment order differs from index order: index 6 gets 3, and indices 2 to 5 get 4
            // to 7. For example, map[2] is 4 and map[7] is 8.
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }

        ordinalMap = map;
    }
}
