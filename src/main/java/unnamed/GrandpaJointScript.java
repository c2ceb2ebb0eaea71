package unnamed;

// Grandpa's part of a scene he plays with grandma, by variant.
public class GrandpaJointScript extends PlayOnceScript {
    public GrandpaJointScript(int variant) {
        // The variant picks the clip: variant 2 plays "joint/grandpa_2".
        super("joint/grandpa_" + variant);
    }
}
