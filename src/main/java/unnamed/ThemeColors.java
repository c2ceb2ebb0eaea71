/*
 * Static integer tables: six single values, and six two-value pairs that reuse them. Three pairs
 * match a value with BlendColors.blend(0.2F, that value).
 */
package unnamed;

public final class ThemeColors {

   public static final int[] palette = new int[]{
           1935829,
           14443881,
           6926924,
           16777215,
           9139621,
           16689730
   };
   public static final Object[] palettes = new Object[]{
           new int[]{16689730, 16777215},
           new int[]{6926924, BlendColors.blend(0.2F, 6926924)},
           new int[]{1935829, BlendColors.blend(0.2F, 1935829)},
           new int[]{14443881, BlendColors.blend(0.2F, 14443881)},
           new int[]{1935829, 14443881},
           new int[]{14443881, 16777215}
   };
}
