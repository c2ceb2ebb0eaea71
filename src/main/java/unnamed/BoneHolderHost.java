package unnamed;

// The dog holds a bone (clip bone/hold_N), moving as its move settings say.
public class BoneHolderHost extends PlayOnceScript {
    public BoneHolderHost(int variant) {
        // The clip follows the variant, e.g. 2 plays bone/hold_2.
        super("bone/hold_" + variant);
    }

    // The move settings the script's walks use.
    public MoveSettings createEvent() {
        return moveSettings;
    }
}
