/*
 * Fills a listed entry's info on a worker. An info already registered under the entry's id is
 * reused as is. Otherwise a new info reads its manifest from its local path, either as a file in
 * that folder or as a zip entry of that name. A read or parse failure ends the job with an error
 * and leaves the entry's info unset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;

// Loads a listed landscape: reads the manifest of its folder, or from inside its ".yla" archive, and sets the entry's info (the registered one when known).
public final class LandscapeLoadJob extends WorkerJob {
    public final FileLandscapeRepository repository;
    public final LandscapeEntry entry;
    public final int kind;

    public LandscapeLoadJob(FileLandscapeRepository repository, LandscapeEntry entry, int kind) {
        this.repository = repository;
        this.entry = entry;
        this.kind = kind;
        setName("load " + entry.id);
    }

    @Override
    public void doStart() {
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(entry.id);
        if (info == null) {
            info = new LandscapeInfo(entry.id);
            // The manifest path is built as if the local path were a folder, even for an archive;
            // it is used there only to name the file in error messages.
            File file = new File(info.getLocalPath()), manifestFile = new File(file, LandscapeManifest.FILE_NAME);
            try {
                byte[] bytes;
                if (file.isDirectory()) bytes = Files.readAllBytes(manifestFile.toPath());
                else try (ZipFile zip = new ZipFile(file)) {
                    bytes = OpenLandscapeTask.read(zip, LandscapeManifest.FILE_NAME);
                }
                String text = new String(bytes, StandardCharsets.UTF_8);
                LandscapeManifest manifest = LandscapeManifest.parse(text);
                if (manifest == null) {
                    errorFinish(new RsError("error", "Bad manifest in " + manifestFile, (String) null));
                    return;
                }
                info.setManifest(manifest);
            } catch (IOException e) {
                errorFinish(new RsError("error", "Can't read " + manifestFile, e.getMessage()));
                return;
            }
            // The info is registered only after its manifest is set, so a failed load reads from
            // disk again next time.
            LandscapeInfoCollection.put(info);
        }
        entry.info = info;
        done();
    }
}
