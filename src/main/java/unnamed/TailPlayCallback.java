package unnamed;

/** A step of the dog and cat tail play: kind 0 the cat's previous script has ended and it starts its part; kind 1 both are ready and the chase begins. */
public final class TailPlayCallback implements DoneCallback {
    public final DogCatTailPlay play;
    public final int kind;

    public TailPlayCallback(DogCatTailPlay play, int kind) {
        this.play = play;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        // Kind 0 hands the cat the finish task; any other kind acts as kind 1.
        if (kind == 0) {
            play.getCat().runScript(play.getFinishTask());
        } else {
            new MultiCallbackLambda(play, 27).invoke(play);
        }
    }
}
