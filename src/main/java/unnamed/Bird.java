package unnamed;

import java.util.function.Supplier;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A flock of birds drawn as one animated sprite; initView makes its view, after which it is ready.
public class Bird extends LandscapeActor {
    /**
     * Every call gives the same name, "fly".
     */
    public static final Supplier<String> defaultNameProvider = () -> "fly";
    public boolean ready;
    public String animationName;

    public Bird(Partition partition) {
        super(partition, new DisplayObject());
    }

    public void initView() {
        // Ready only once the actor has content; without a view it stays not ready.
        ready = content != null;
    }

    public void setAnimationName(String name) {
        animationName = name;
    }

    public Vector2F getPosition() {
        // A new vector on each call, built from the current world position.
        return new Vector2F(worldX, worldY);
    }
}
