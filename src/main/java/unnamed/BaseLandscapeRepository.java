package unnamed;

import java.util.List;

// A source of landscapes of one category: lists them, loads one and deletes one.
public abstract class BaseLandscapeRepository {
    /**
     * Answers whether the entry was deleted.
     */
    public abstract boolean deleteLandscape(LandscapeEntry landscapeEntry);

    public abstract boolean isAvailable();

    public abstract boolean isLocalUrl(String url);

    public abstract List<LandscapeEntry> loadLandscapeItems();

    // Loads the entry's info; the callback gets the entry when done.
    public abstract void startLoad(LandscapeEntry entry, ComputeFunction callback);
}
