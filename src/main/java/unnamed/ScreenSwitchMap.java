package unnamed;

// Switch cases by screen ordinal: the cutout screen is case 1, the others have none (0).
public final class ScreenSwitchMap {
    /**
     * The table is indexed by Screen.ordinal(): CUTOUT (0) gives 1 and SKY_EDITOR (1) gives 0.
     */
    public static final int[] $SwitchMap$unnamed$Screen = {1, 0};
}
