/*
 * Loads a text resource as a string into result, from app assets, the app cache directory or a
 * plain file path, chosen by the path's prefix. doRun first resolves the prefix to assetsPath or
 * cacheFile, then reads the asset stream or the whole file. A missing file either returns quietly
 * when missingOk is set or ends in errorFinish with an RsError. IOException failures also end in
 * errorFinish.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import rs.core.MpLoggerKt;
import rs.core.RsError;

public final class TextDiskLoadTask extends LoadTask {
    public String assetsPath;

    public File cacheFile;

    public final String path;

    public TextDiskLoadTask(String str) {
        super();
        str.getClass();
        this.path = str;
    }

    @Override
    public final void doRun() {
        String str = this.path;
        if (StringMatcher.startsWith(str, "cache://", false)) {
            this.cacheFile = new File(AnimationEventHandler.join(AppContextHolder.get().getCacheDir().toString(), "/", Strings.removePrefix(str, "cache://")));
        } else if (StringMatcher.startsWith(str, "assets://", false)) {
            this.assetsPath = Strings.removePrefix(str, "assets://");
        } else {
            this.cacheFile = new File(str);
        }
        File file = this.cacheFile;
        // This exit applies only to files. For assets cacheFile stays null, so they always go on
        // to be opened.
        if (file != null && this.missingOk && !file.exists()) {
            return;
        }
        Throwable th = null;
        try {
            if (this.assetsPath != null) {
                MpLoggerKt.p("TextDiskLoadTask", "run: " + this.assetsPath);
                InputStream open = AppContextHolder.get().getAssets().open(this.assetsPath);
                byte[] bArr = new byte[open.available()];
                open.read(bArr);
                this.result = new String(bArr, Charsets.UTF_8);
                try {
                    open.close();
                } catch (IOException e) {
                    // A close failure is kept in th, so the task still ends in errorFinish even
                    // though result is already set.
                    th = e;
                    LogUtil.log(e);
                }
            } else if (this.cacheFile != null) {
                MpLoggerKt.p("TextDiskLoadTask", "run: " + this.cacheFile.getAbsolutePath());
                if (!this.cacheFile.exists()) {
                    if (this.missingOk) {
                        return;
                    }
                    errorFinish(new RsError("error", Localizer.localize("Error"), (String) null));
                    return;
                }
                String str2 = null;
                try {
                    str2 = FileUtils.readAll(new FileInputStream(this.cacheFile));
                } catch (FileNotFoundException unused) {
                }
                if (str2 == null) {
                    errorFinish(new RsError("error", Localizer.localize("Error"), (String) null));
                    return;
                }
                this.result = str2;
            }
        } catch (IOException e2) {
            th = e2;
            MpLoggerKt.severe(LogMessages.format("Failed loading json, path: " + this.assetsPath + ", e...\n" + th));
        }
        // Reached with th set only by a read or close failure, whose message becomes the error
        // detail.
        if (th != null) {
            errorFinish(new RsError("error", Localizer.localize("Error"), th.getMessage()));
        }
    }

    @Override
    public final String toString() {
        // Only assetsPath is shown, so tasks reading from files print null here.
        return DrawUtil.describe("TextDiskLoadTask, assetsPath=", this.assetsPath);
    }
}
