/*
 * Hands every caller one LandscapeStorage made when the class loads; the storage argument is not
 * read, so all callers share it.
 */
package yo.lib.mp.model;

import yo.lib.mp.model.landscape.saf.LandscapeStorage;
import yo.lib.mp.model.storage.YoStorage;

// The landscape storage of the app storage.
public final class YoStorageExtensionsKt {
    private static final LandscapeStorage landscapeStorage = new LandscapeStorage();

    public static LandscapeStorage getLandscapeStorage(YoStorage storage) {
        return landscapeStorage;
    }
}
