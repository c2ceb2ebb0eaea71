package unnamed;

// A mini scene: grandpa on the bench: 0 rests, 1 guitar, 2 balalaika, 3 a book; the variant picks the clip "instrument/<variant>".
public class InstrumentHost extends MiniSceneHost {
    public final int variant;

    public InstrumentHost(int variant) {
        super("instrument");
        this.variant = variant;
    }

    @Override
    public String getAnimation() {
        // With scene "instrument", variant 2 gives the clip "instrument/2".
        return scene + "/" + variant;
    }
}
