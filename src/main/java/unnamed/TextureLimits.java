/*
 * Gives a fixed maximum texture size of 512.
 */
package unnamed;

public abstract class TextureLimits {
    public static int getMaxTextureSize() {
        return 512;
    }
}
