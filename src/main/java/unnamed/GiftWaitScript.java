package unnamed;

// A bearer joins the gift pile where it stands.
public class GiftWaitScript extends ArenaHost {
    public GiftWaitScript() {
        // The name is fixed, so every instance has the same one.
        super("GiftWaitScript");
    }
}
