package unnamed;

// An actor moving in a straight line along a property's path; its dispatcher steps it on each timer tick.
public class MovingActor extends DisplayObject {
    public final MovingActorHost host;
    public final RsTimer timer = new RsTimer(20, 0);
    public final EventDispatcher dispatcher = new EventDispatcher(this, 10);
    public final AnimatedProperty property;
    public float speed;
    public float progress;
    public boolean finished;

    public MovingActor(MovingActorHost host) {
        this.host = host;
        // The speed is copied from the host once, so later host changes do not affect this actor.
        this.speed = host.speed;
        this.property = new AnimatedProperty(new Vector2F(0f, 0f));
        // The actor adds itself to the host as it is built.
        host.addChild(this);
    }

    public void finish() {
        finished = true;
        timer.stop();
        // The timer stops first, and the actor leaves its parent only while it still has one.
        if (parent != null) parent.removeChild(this);
    }
}
