/*
 * Reads a landscape's manifest and photo from a local folder or zip archive into an
 * OpenLandscapeReport. The report is stored in result before any reading, so every early return
 * still leaves a report whose isOk is false.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;

/**
 * Opens a landscape for the sky eraser; its result is an OpenLandscapeReport. A local landscape (a folder, or a
 * ".yla" archive) gives its manifest (the registered info when known) and its "photo.jpg"; others can't be opened.
 */
public class OpenLandscapeTask extends TaskResultHolder {
    public static final String PHOTO_FILE = "photo.jpg";
    public final String landscapeId;

    public OpenLandscapeTask(String landscapeId) {
        this.landscapeId = landscapeId;
        setName("open " + landscapeId);
    }

    @Override
    public void doRun() {
        OpenLandscapeReport report = new OpenLandscapeReport();
        result = report;
        if (landscapeId == null || !landscapeId.startsWith("file://")) return;
        File file = new File(landscapeId.substring(7));
        byte[] manifest;
        byte[] photo;
        try {
            if (file.isDirectory()) {
                manifest = Files.readAllBytes(new File(file, LandscapeManifest.FILE_NAME).toPath());
                photo = Files.readAllBytes(new File(file, PHOTO_FILE).toPath());
            } else {
                // Anything that is not a directory is opened as a zip. An unreadable file, a bad
                // archive or a missing entry all raise IOException.
                try (ZipFile zip = new ZipFile(file)) {
                    manifest = read(zip, LandscapeManifest.FILE_NAME);
                    photo = read(zip, PHOTO_FILE);
                }
            }
        } catch (IOException e) {
            // A failed read is logged and leaves the report not ok, with no info and no photo.
            rs.core.MpLoggerKt.severe("open landscape " + landscapeId + ": " + e);
            return;
        }
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(landscapeId);
        // A registered info without a manifest is replaced by one parsed from the read bytes as
        // UTF-8.
        if (info == null || !info.getHasManifest()) {
            info = new LandscapeInfo(landscapeId, LandscapeManifest.parse(new String(manifest, StandardCharsets.UTF_8)));
        }
        PhotoData photoData = new PhotoData(info);
        photoData.photo = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        photoData.uri = Uri.parse(landscapeId);
        report.landscapeInfo = info;
        report.photoData = photoData;
        // isOk needs both a manifest and a decodable photo; decodeByteArray answers null for bytes
        // it cannot decode.
        report.isOk = info.getHasManifest() && photoData.photo != null;
    }

    static byte[] read(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        // Turning a missing entry into IOException lets doRun handle it like any other read
        // failure.
        if (entry == null) throw new IOException("no " + name);
        try (InputStream in = zip.getInputStream(entry)) {
            return in.readAllBytes();
        }
    }
}
