package unnamed;

// Pixels of a texture: width * height RGBA bytes.
public final class TextureData {
    /**
     * Length is meant to be width * height * 4; a 2 by 2 texture takes 16 bytes. It is not
     * checked.
     */
    public final byte[] bytes;
    public final int width;
    public final int height;

    public TextureData(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }
}
