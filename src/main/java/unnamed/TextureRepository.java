/*
 * Name-keyed store of render textures in insertion order; adding a second texture with the same
 * name replaces the first.
 */
package unnamed;

import java.util.LinkedHashMap;

// The app's textures by name.
public class TextureRepository {
    public final LinkedHashMap<String, RenderTexture> textures = new LinkedHashMap<>();

    public void add(RenderTexture texture) {
        textures.put(texture.name, texture);
    }

    public RenderTexture findTexture(String name) {
        return textures.get(name);
    }
}
