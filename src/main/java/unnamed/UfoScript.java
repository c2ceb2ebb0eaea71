package unnamed;

// A flight of the UFO (variant 0: it crosses the sky once).
public class UfoScript extends PlayOnceScript {
    public final int variant;

    public UfoScript(int variant) {
        // Variant 2 plays the clip "ufo/flight_2".
        super("ufo/flight_" + variant);
        this.variant = variant;
    }

    // The skin the actor wears while it plays (the UFO's light on him), if any.
    public String skinPath;

    // A named part of a UFO visit played by the actor it meets (such as "ufoGrandpaAbduction").
    public UfoScript(String name) {
        super("ufo/abduction");
        this.name = name;
        // -1 marks a named visit part rather than a numbered flight.
        variant = -1;
    }
}
