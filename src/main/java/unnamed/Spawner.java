/*
 * Holds display children that spawn() adds, taking an ActorRef from the front of pool when one is
 * there or making a new one, and starting its data at zero; stop() raises the stopped flag.
 */
package unnamed;

import java.util.ArrayList;

// Shows up to maxCount fading images, each living one period, spawning new ones over its budget until stopped.
public class Spawner extends DisplayContainer {
    public final LandscapeSource source;
    public long period = 2000;
    public long elapsedMs = -1;
    public long spawnCountdown = -1;
    public long spawnBudget = 2000;
    public int maxCount = 5;
    public float maxAlpha = 1f;
    public float minScale = 0.5f;
    public float maxScale = 1f;
    public boolean stopped;
    public final ArrayList<ActorRef> pool = new ArrayList<>();

    public Spawner(LandscapeSource source) {
        this.source = source;
    }

    @Override
    public ArrayList getChildren() {
        return children;
    }

    /**
     * Sets the image's data back to zero, the value spawn gives each new child; the image is left
     * in place.
     */
    public void recycle(Image image) {
        image.data = 0f;
    }

    public void spawn() {
        ActorRef a = pool.isEmpty() ? new ActorRef() : pool.remove(0);
        a.data = 0f;
        addChild(a);
    }

    public void stop() {
        stopped = true;
    }
}
