package unnamed;

// One forecast interval: its time span, temperature and sky.
public final class ForecastInterval {
    public long start;
    public long end;
    /**
     * NaN until read, so a missing temperature stays unknown.
     */
    public float temperature = Float.NaN;
    public final SkyInfo sky = new SkyInfo();
}
