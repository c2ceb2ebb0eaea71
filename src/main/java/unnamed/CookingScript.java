package unnamed;

/** Grandma cooks on the porch. */
public class CookingScript extends PastimeScript {
    public CookingScript() {
        super("grandma_cooking", "cooking/default");
    }
}
