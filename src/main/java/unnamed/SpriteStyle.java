/*
 * A mutable holder that pairs an Android Bitmap with a texture, name, scale and offsets; only the
 * bitmap is set at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SpriteStyle
{
    public Texture style;

    public String name;

    public float scale;

    public float offsetX, offsetY;

    public Bitmap bitmap;

    public SpriteStyle(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }
}
