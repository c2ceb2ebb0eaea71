package unnamed;

// A landscape actor drawn as a sprite; onDisposed is told when it is disposed.
public class ActorSprite extends Actor {
    public int direction = 1;

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void doDispose() {
        // Listeners get the sprite itself, so a tracker can drop it.
        onDisposed.dispatch(this);
    }
}
