package unnamed;

// Pressure with a state: null when known, "notProvided" when the provider gives none.
public class PressureState extends PressureTrend {
    /**
     * value keeps its NaN default when nothing was set.
     */
    public String state;
}
