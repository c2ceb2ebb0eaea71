package unnamed;

import rs.core.RsError;

// Counts download outcomes for DownloadStats; the suffix marks the urls it measures.
public final class StatsReporter {
    public String urlSuffix;

    public String getUrlSuffix() {
        return urlSuffix;
    }

    public void report(boolean success, RsError error) {
        DownloadStats stats = DownloadStats.instance;
        if (stats == null) return;
        if (success) stats.successCount++;
        else stats.errorCount++;
    }
}
