package unnamed;

// The UFO that visits the village now and then.
public class UfoActor extends VisitorActor {
    public UfoActor(VillageArena arena) {
        super(arena, "ufo");
    }

    // How much the UFO is after the village's people (the abduction chance is a tenth of it), and the visit it is set on.
    public float weight = 1.0f;

    /**
     * The default of 1 gives an abduction chance of 0.1.
     */
    public float getWeight() {
        return weight;
    }



    public void cancelActivity() {
        // Clearing the going activity ends the visit the UFO is set on.
        setGoingActivity(null);
    }

    // Flies the UFO across once (the flight given, or its plain one) and returns that script.
    public ActionCallback runAction(ActionCallback flight) {
        // A null flight plays variant 0, one pass across the sky.
        ActionCallback script = flight != null ? flight : new UfoScript(0);
        runScript(script);
        return script;
    }
}
