package unnamed;

// A gait of the dog; its clips are under "<name>/".
public class DogGaitConfig extends GaitConfig {
    public final int kind;

    public DogGaitConfig(String name, int kind) {
        super(name);
        this.kind = kind;
        // Default clip, e.g. name "walk" gives "walk/default".
        animation = name + "/default";
    }
}
