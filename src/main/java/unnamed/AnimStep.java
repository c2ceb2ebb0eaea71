package unnamed;

/** A side's part of a play with the dog (1: grandpa's): the dog takes its part too; at the end both are free. */
public class AnimStep extends PlayAnimationAction {
    public final PlayCommand play;
    public final int side;

    public AnimStep(PlayCommand play, int side) {
        super(null, play.getAnimation(side));
        this.play = play;
        this.side = side;
    }

    @Override
    public void start() {
        // Begin runs before both the dog's animation and this side's own start.
        play.begin();
        GaitActor.playMainAnimation(play.dog, play.getAnimation(0), 0);
        super.start();
    }

    @Override
    public void dispose() {
        // End runs only when the step is not yet disposed, and before super.dispose.
        if (!disposed) play.end();
        super.dispose();
    }
}
