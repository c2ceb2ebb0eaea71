/*
 * Filters directory entries in one of two modes chosen by kind. Kind 0 passes the check to
 * FileStore.a with data cast to a String. Any other kind casts data to a HashSet of names and
 * accepts only subdirectories whose names are not in that set.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.HashSet;

import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeServer;

public final class ConditionalFileFilter implements FilenameFilter {
    /**
     * Picks the branch in accept: 0 uses the FileStore check, and any other value uses the
     * directory-name set.
     */
    public final int kind;
    public final Serializable data;

    public ConditionalFileFilter(int i, Serializable serializable) {
        this.kind = i;
        this.data = serializable;
    }

    @Override
    public final boolean accept(File file, String name) {
        boolean z;
        switch (this.kind) {
            case 0: {
                return FileStore.a((String) this.data, file, name);
            }
            default: {
                // accepts directories whose names are not in the given set
                HashSet hashSet = (HashSet) this.data;
                // new File(file, name) resolves the entry inside the listed directory, so a plain
                // file is rejected, and so is a directory whose name is in the set.
                if (!new File(file, name).isDirectory() || hashSet.contains(name)) {
                    z = false;
                } else {
                    LandscapeInfoCollection.getOrNull(LandscapeServer.resolvePhotoLandscapeId(name));
                    z = true;
                }
                return z;
            }
        }
    }
}
