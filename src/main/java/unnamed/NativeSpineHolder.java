package unnamed;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import rs.lib.android.RsAndroidNative;

// Loads the app's native library once, before any native call, and hands out its entry point.
// The library is taken from the system property "rs.native.lib" (a path to the .so), else from the
// app's APK, else from the classpath resource native/librsnative.so that the build puts there, else from the system library path.
public final class NativeSpineHolder {
    /**
     * Base name of the library: "lib" + LIB_NAME + ".so" gives librsnative.so for the APK entry,
     * the resource and the temp file.
     */
    public static final String LIB_NAME = "rsnative";
    private static boolean loaded;

    /**
     * Synchronized so two threads can't load twice. loaded is set only after load() returns, so a
     * failed load throws and is tried again on the next call.
     */
    public static synchronized NativeApi instance() {
        if (!loaded) {
            load();
            loaded = true;
        }
        return RsAndroidNative.INSTANCE;
    }

    /**
     * Same as instance(); it loads the library on first use too.
     */
    public static NativeApi getInstance() {
        return instance();
    }

    // The library in the app's APK (lib/<abi>/librsnative.so), as Base64Util.findNativeLibrary finds it.
    private static boolean loadFromApk() {
        android.content.Context c = AppContextHolder.get();
        // Only this application context can search the APK; any other context falls through to the
        // next source.
        if (!(c instanceof yo.host.YoWindowApplication)) return false;
        ApkLibEntry hit = Base64Util.findNativeLibrary((yo.host.YoWindowApplication) c, android.os.Build.SUPPORTED_ABIS, "lib" + LIB_NAME + ".so");
        if (hit == null) return false;
        // The try closes the zip file the hit hands over, as well as the entry stream.
        try (java.util.zip.ZipFile zip = hit.zipFile; InputStream in = zip.getInputStream(hit.entry)) {
            File copy = File.createTempFile("lib" + LIB_NAME, ".so");
            // deleteOnExit still removes the copy if System.load throws, since that error skips
            // the delete below.
            copy.deleteOnExit();
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
            copy.delete();
            return true;
        } catch (java.io.IOException e) {
            // An unreadable APK entry falls through to the classpath and system sources.
            return false;
        }
    }

    private static void load() {
        String path = System.getProperty("rs.native.lib");
        // The APK is searched only when the property is unset; a set property always wins.
        if (path == null && loadFromApk()) return;
        if (path == null) {
            URL url = NativeSpineHolder.class.getResource("/native/lib" + LIB_NAME + ".so");
            if (url == null) {
                // With no bundled resource, loadLibrary looks up "rsnative" on the system library
                // path and throws UnsatisfiedLinkError if it is absent.
                System.loadLibrary(LIB_NAME);
                return;
            }
            path = url.toString();
        }
        // A copy is loaded, so that each class loader gets a library of its own.
        try (InputStream in = path.contains(":") ? new URL(path).openStream() : Files.newInputStream(new File(path).toPath())) {
            File copy = File.createTempFile("lib" + LIB_NAME, ".so");
            copy.deleteOnExit();
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
            copy.delete();
        } catch (java.io.IOException e) {
            // Read failures surface as the same error type a missing library gives.
            throw new UnsatisfiedLinkError("can't read " + path + ": " + e);
        }
    }
}
