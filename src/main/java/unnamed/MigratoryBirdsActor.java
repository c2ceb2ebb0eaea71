/*
 * Drives a migratory-bird flock model as a script. onStart names the Bird, builds its view, adds
 * it to the root, sets the default animation, copies its position into its bounds and picks a
 * scale. onRun launches a BirdAction with that scale, heading along the model's direction.
 * onFinish disposes the bird unless it is already disposed.
 */
package unnamed;

public final class MigratoryBirdsActor extends ArenaHost {
    public static final FloatRange SCALE_RANGE = new FloatRange(0.25f);
    public static final FloatRange OFFSET_RANGE = new FloatRange(-500.0f, -2500.0f);
    public static final FloatRange DISTANCE_RANGE = new FloatRange(4000.0f, 8000.0f);
    /**
     * Starts at the lower bound of SCALE_RANGE. onStart replaces it with a random value from that
     * range before onRun reads it.
     */
    public float scale = MigratoryBirdsActor.SCALE_RANGE.min;

    public MigratoryBirdsActor() {
        super("migratory_birds");
    }

    @Override
    public final void onFinish() {
        if (!((Bird) getModel()).isDisposed()) {
            ((Bird) getModel()).dispose();
        }
    }

    @Override
    public final void onStart() {
        Bird bird = (Bird) getModel();
        bird.setName("migratory_birds");
        ((Bird) getModel()).initView();
        getRoot().addChild((Bird) getModel());
        // A bird that is not ready after initView fails the check and gets no animation, position
        // or scale.
        if (((Bird) getModel()).ready) {
            ((Bird) getModel()).setAnimationName((String) Bird.defaultNameProvider.get());
            Bird bird2 = (Bird) getModel();
            bird2.getBounds().setPosition(((Bird) getModel()).getPosition());
            this.scale = ArrayUtils.randomFloatIn(SCALE_RANGE);
            return;
        }
        Preconditions2.fail("Check failed.");
    }

    @Override
    public final void onRun() {
        BirdAction birdAction = new BirdAction(this.scale);
        // tilt by a random angle of up to two degrees
        Velocity velocity = new Velocity(ActorDirection.getAngle(getModel().getDirection()), (float) Math.sin(ArrayUtils.randomFloatBetween(-2.0f, 2.0f, Float.NaN) * 3.1415927f / 180.0f), 0.0f);
        // Normalizing scales the vector to unit length, so it carries only direction.
        velocity.normalize();
        birdAction.velocity = velocity;
        // The action runs on its own and finishes the script once the flock has flown its distance.
        addAction(birdAction, null);
    }
}
