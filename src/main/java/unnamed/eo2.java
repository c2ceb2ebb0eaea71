package unnamed;

// The item provider of a lazy list: its state, content and the key/index map of the nearest items.
public class eo2 {
    public final so2 state;
    public final co2 content;
    public final ov2 keyIndexMap;

    /**
     * The three parts are kept as given, with nothing copied or checked.
     */
    public eo2(so2 state, co2 content, ov2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
