package unnamed;

/** Hears the dog's steps in a gait (kind 1 walk, 0 run) and plays a step sound for the ground it is on. */
public final class DogGaitListener implements EventListener {
    public final BaseLandscapePart dog;
    public final int kind;

    public DogGaitListener(BaseLandscapePart dog, int kind) {
        this.dog = dog;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Snow steps only for a LandscapeImpl whose season id is "winter"; otherwise grass.
        boolean winter = dog.landscape instanceof LandscapeImpl && "winter".equals(dog.getContext().model.season.getId());
        String[] steps = winter ? VillageArena.SNOW_STEPS : VillageArena.GRASS_STEPS;
        // Running (kind 0) plays at 0.6 volume, walking at 0.3.
        SoundPlayer.play(dog.getSoundPlayer(), (String) ArrayUtils.randomElement(steps), kind == 0 ? 0.6f : 0.3f, 2);
    }
}
