package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;

import rs.core.RsError;

// Loads a texture from an image file (a path or file:// url): its size is read from the image.
public class UrlTextureLoader extends TextureLoader {
    public final String url;
    public final Object options;

    public UrlTextureLoader(PixiRenderer renderer, String url, Object options) {
        super(renderer);
        this.url = url;
        this.options = options;
    }

    @Override
    public void doStart() {
        String path = url.startsWith("file://") ? url.substring(7) : url;
        if (!new File(path).isFile()) {
            errorFinish(new RsError("loadError", "texture not found: " + url, (String) null));
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill in the size only, with no bitmap allocated.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        TextureRef ref = new TextureRef();
        // outWidth and outHeight are -1 when the image cannot be decoded, so max with 0 turns an
        // unreadable file into a 0 × 0 texture.
        ref.dimensions = new Vector2F(Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
        ref.load();
        ref.retain();
        texture = ref;
        dimensions = ref.dimensions;
        done();
    }
}
