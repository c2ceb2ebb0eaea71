package unnamed;

// What the sun and moon controller watches: its downloads policy.
public class SunMoonObservers {
    public final DownloadPolicy downloads = new DownloadPolicy();
}
