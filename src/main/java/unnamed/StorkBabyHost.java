package unnamed;

// The stork's baby in the nest: it looks out (and, when fed is set, gets fed) once.
public class StorkBabyHost extends MiniSceneHost {
    public final boolean fed;

    public StorkBabyHost(boolean fed) {
        super("baby");
        this.fed = fed;
    }

    @Override
    public String getAnimation() {
        return fed ? "baby/feed" : "baby/default";
    }
}
