package scene.dog;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scene.village.VillageArenaTest;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class DogLickBackTest {
    // The village arena's dog on its routine (DogDispatch), which picks its lick-back (PetDogActor 7) for both seeds:
    // the dog starts licking, licks (its loop) until its time is up, then a draw ends the lick sitting (seed 7700000)
    // or makes it fall (seed 3100000); when the fall has played out the dog stands (the fall's finish, kind 21).
    @Test
    public void dogsLickBackEndsSittingOrFallsAndGetsUp() throws Exception {
        DogModel dog = VillageArenaTest.attachedArena().getDog();
        VillageArenaTest.loadSkeleton(dog.spine, "pose_change/stand_to_sit", "sit/lick_back_start", "sit/lick_back_loop",
                "sit/lick_back_end", "sit/lick_back_fall", "walk/tracks/sniff", "walk/tracks/head_down");
        assertEquals(List.of("sit/lick_back_start", "sit/lick_back_loop", "sit/lick_back_end"), lickBack(dog, 7700000));
        assertSame(SpriteStandState.SIT, dog.stance);
        // The second run starts from the stance the first one left.
        assertEquals(List.of("sit/lick_back_start", "sit/lick_back_loop", "sit/lick_back_fall"), lickBack(dog, 3100000));
        assertSame(SpriteStandState.STAND, dog.stance);
    }

    // Starts the dog's routine and ticks its first behaviour, the lick-back, to its finish; gives the animations it played.
    static List<String> lickBack(DogModel dog, long seed) {
        // Each seed fixes the routine's draws and leads to one of the two endings.
        Randoms.generator.setSeed(seed);
        dog.startScript(new DogDispatch(dog, 3));
        PetDogActor lick = (PetDogActor) dog.script;
        assertEquals(7, lick.variantId);
        List<String> played = new ArrayList<>();
        // At most 300 ticks of 100 ms (30 s) are run. The loop ends as soon as the routine moves
        // past the lick.
        for (int i = 0; i < 300 && dog.script == lick; i++) {
            // An animation is recorded only when it differs from the last one recorded, so a loop
            // playing over many ticks appears once.
            if (!Objects.equals(dog.trackAnimNames[0], played.isEmpty() ? null : played.get(played.size() - 1))) played.add(dog.trackAnimNames[0]);
            dog.spine.update(0.1f);
            dog.tick(100);
        }
        assertNotSame(lick, dog.script);
        return played;
    }
}
