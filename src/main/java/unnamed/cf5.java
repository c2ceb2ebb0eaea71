package unnamed;

// Switch table of RadarRegion: USA is case 1.
public final class cf5 {
    public static final int[] $SwitchMap$unnamed$yu2 = new int[RadarRegion.values().length];

    static {
        // Every other region maps to 0, which is the switch's default.
        $SwitchMap$unnamed$yu2[RadarRegion.USA.ordinal()] = 1;
    }
}
