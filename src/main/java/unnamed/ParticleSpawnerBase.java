package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * Emits particles in a cone: spread (degrees) around angle (degrees), speed from speedRange,
 * gravity as a fraction of speed, count per burst, a maximum of alive particles (0 = count) and
 * the emitter width.
 */
public class ParticleSpawnerBase {
    public final float spread;
    public final float angle;
    public final ValueRange speedRange;
    public final float gravity;
    public final int count;
    public final int maxAlive;
    public final float width;
    public final ArrayList<float[]> particles = new ArrayList<>();
    public Random random = new Random();

    public ParticleSpawnerBase(float spread, float angle, ValueRange speedRange, float gravity, int count, int maxAlive, float width) {
        this.spread = spread;
        this.angle = angle;
        this.speedRange = speedRange;
        this.gravity = gravity;
        this.count = count;
        this.maxAlive = maxAlive;
        this.width = width;
    }

    /** Adds one burst; each particle is {x, y, vx, vy}. */
    public void spawn() {
        // Example: count 10, maxAlive 25 gives bursts of 10, 10, then 5, then none until particles
        // are removed.
        int limit = maxAlive > 0 ? maxAlive : count;
        for (int i = 0; i < count && particles.size() < limit; i++) {
            // Angle 90, spread 30 gives directions from 75 to 105 degrees.
            double a = Math.toRadians(angle + (random.nextFloat() - 0.5f) * spread);
            float v = speedRange.random(random);
            // x spreads over width around 0; sin is negated, so angle 90 moves toward negative y.
            particles.add(new float[]{(random.nextFloat() - 0.5f) * width, 0f, (float) (Math.cos(a) * v), (float) (-Math.sin(a) * v)});
        }
    }

    /** Moves the particles by dt seconds; gravity pulls them down by gravity * speed per second. */
    public void tick(float dt) {
        for (float[] p : particles) {
            p[0] += p[2] * dt;
            p[1] += p[3] * dt;
            // Example: gravity 0.5 and speedRange.max 200 add 100 to vy each second.
            p[3] += gravity * speedRange.max * dt;
        }
    }
}
