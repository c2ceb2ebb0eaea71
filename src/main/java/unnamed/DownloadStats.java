package unnamed;

// Download statistics; downloads are counted only while an instance is set.
public final class DownloadStats {
    public static DownloadStats instance;
    /**
     * Both counts start at zero for each new instance.
     */
    public int successCount;
    public int errorCount;
}
