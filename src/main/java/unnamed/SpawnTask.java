package unnamed;

// Counts the template's creature in once it is through the door.
public class SpawnTask extends Task {
    public final SpawnTemplate template;
    public Creature spawned;

    public SpawnTask(String name, SpawnTemplate template) {
        // A null name leaves the task's name as the base class set it.
        if (name != null) setName(name);
        this.template = template;
    }

    @Override
    public void doRun() {
        spawned = template.creature;
        spawned.isActive = true;
    }
}
