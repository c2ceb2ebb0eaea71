package unnamed;

// The file that the last successful weather download produced.
public class WeatherDownloadState {
    /**
     * Null until set.
     */
    public java.io.File resultFile;
}
