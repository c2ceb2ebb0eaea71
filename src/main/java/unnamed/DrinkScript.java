package unnamed;

/** Grandpa drinks from his mug. */
public class DrinkScript extends PastimeScript {
    public DrinkScript() {
        super("grandpa_drink", "drink/default");
    }
}
