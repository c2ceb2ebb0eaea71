package unnamed;

// One radar image time: timeMask and serverMask are the tile server's names for it.
public final class RadarFrame extends Moment {
    public final String timeMask;
    public final int serverMask;

    public RadarFrame(long time, String timeMask, int serverMask) {
        super(time);
        this.timeMask = timeMask;
        this.serverMask = serverMask;
    }
}
