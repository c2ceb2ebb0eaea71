package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// One landscape as a repository lists it; info is set once it is loaded.
public final class LandscapeEntry {
    /**
     * category and id are fixed; info, lastModified, local and deletable start as null, 0 and
     * false.
     */
    public final String category;
    public final String id;
    public LandscapeInfo info;
    public long lastModified;
    public boolean local;
    public boolean deletable;

    public LandscapeEntry(String category, String id) {
        this.category = category;
        this.id = id;
    }

    @Override
    public String toString() {
        return "LandscapeEntry(" + category + ", " + id + ")";
    }
}
