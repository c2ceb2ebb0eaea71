package unnamed;

// A widget's two display options: primary shows the location name, secondary the weather details.
public final class Season {
    public boolean primaryOption;
    public boolean secondaryOption;
}
