package unnamed;

/** Grandpa chases the chickens (not in winter). */
public class ChaseScript extends PastimeScript {
    public ChaseScript() {
        super("grandpa_chase", "chase/start", "chase/default", "chase/end");
    }

    @Override
    public boolean isAvailable() {
        return !isWinter();
    }
}
