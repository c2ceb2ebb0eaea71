package unnamed;

import java.util.ArrayList;

/** The part of a scene creatures spawn into: how many may be out at once and how long its doors stay open. */
public class SpawnArea {
    public final ArrayList<Creature> creatures = new ArrayList<>();
    public int maxCreatureCount = 3;
    public boolean spawnMore = true;
    public long doorOpenDuration = 1500L;
    public SpawnPath defaultPath = new SpawnPath("door", "door");

    public boolean canSpawnMore() {
        // Spawning must still be allowed and fewer than maxCreatureCount be out; e.g. 2 out of 3
        // allows one more.
        return spawnMore && creatures.size() < maxCreatureCount;
    }

    public int getMaxCreatureCount() {
        return maxCreatureCount;
    }

    // A second creature that comes along with the given one.
    public SpawnTemplate createSpawnTemplate(Creature leader) {
        Creature follower = new Creature();
        // The follower copies only the leader's name and takes the default door path.
        follower.name = leader.name;
        return new SpawnTemplate(follower, defaultPath);
    }
}
