package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The dog's routine (kind 3): one of its behaviours after another, picked by their chance, each for a while. */
public class DogDispatch extends ActorRoutine {
    public final DogModel dog;
    public final int kind;

    public DogDispatch(DogModel dog, int kind) {
        this.dog = dog;
        this.kind = kind;
    }

    @Override
    public ActionCallback next(ArenaActor actor) {
        // All 12 behaviours are built again on each call, so every pick gets fresh instances.
        Object[] entries = new Object[12];
        for (int i = 0; i < 12; i++) {
            PetDogActor behaviour = new PetDogActor(i);
            // The weights are each behaviour's own probability.
            entries[i] = new WeightedEntry(behaviour.probability, behaviour);
        }
        PetDogActor picked = (PetDogActor) new WeightedChoice(entries).pick();
        // 5 to 15 seconds, unless the behaviour sets its own time.
        picked.setTimeout(5000L + Randoms.generator.nextInt(10000));
        return picked;
    }
}
