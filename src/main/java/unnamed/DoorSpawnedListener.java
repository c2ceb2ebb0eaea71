package unnamed;

// The door has let the creature through (kind 1): it is out and counted in the scene.
public class DoorSpawnedListener implements EventListener {
    public final int kind;
    public final DoorController controller;
    public final Creature creature;

    public DoorSpawnedListener(int kind, DoorController controller, Creature creature) {
        this.kind = kind;
        this.controller = controller;
        this.creature = creature;
    }

    @Override
    public void onEvent(Object event) {
        // spawnController must be set before this event, or this throws.
        controller.spawnController.setSpawned(true);
        // The check means repeated events add the creature only once.
        if (!controller.landscapePart.creatures.contains(creature)) controller.landscapePart.creatures.add(creature);
    }
}
