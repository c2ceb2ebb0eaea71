package unnamed;

import java.util.LinkedHashMap;

// Textures by name; findTexture() answers only known ones, loadTexture() adds a missing one.
public class TextureAtlas {
    public final LinkedHashMap<String, Texture> textures = new LinkedHashMap<>();

    public void add(Texture texture) {
        // A texture with a taken name replaces the old one but keeps its first insertion position.
        textures.put(texture.name, texture);
    }

    // The texture the atlas's regions are cut from.
    public Texture getTexture() {
        // Creates an empty 0 by 0 "atlas" entry when none was added.
        return loadTexture("atlas");
    }

    public Texture texture(String name) {
        // The same as findTexture, so an unknown name gives null.
        return findTexture(name);
    }

    public Texture findTexture(String name) {
        return textures.get(name);
    }

    public Texture loadTexture(String name) {
        Texture t = textures.get(name);
        if (t == null) {
            // The 0 by 0 placeholder stays in the map, so later findTexture calls return it.
            t = new Texture(name, 0f, 0f);
            textures.put(name, t);
        }
        return t;
    }
}
