/*
 * Supplies preset argument sets to ParticleSpawnerBase, chosen by a mode number.
 */
package unnamed;

public final class ParticleSpawner extends ParticleSpawnerBase {
    // mode picks one of the preset configurations
    public ParticleSpawner(float width, int count, int mode) {
        // Mode 3 gives 360, 24, range 400 to 1000 and 0; mode 4 gives 60, 300, range 150 to 500
        // and -0.5; every other mode gives 60, 150, range 300 to 500 and -0.5.
        super(mode == 3 ? 360.0F : 60.0F,
                mode == 3 ? 24.0F : mode == 4 ? 300.0F : 150.0F,
                mode == 3 ? new ValueRange(400.0F, 1000.0F) : mode == 4 ? new ValueRange(150.0F, 500.0F) : new ValueRange(300.0F, 500.0F),
                mode == 3 ? 0.0F : -0.5F,
                count,
                0,
                width);
    }

    public ParticleSpawner(int count) {
        // Delegates with mode 0, so the base receives 360, 100, range 1500 to 4400, -0.6, count,
        // 10000 and 0.
        this(100.0F, 0.0F, count, 0);
    }

    public ParticleSpawner(float angle, float speed, int count, int mode) {
        // Mode 1 selects 240, range 400 to 1000, 0 and 50; every other mode selects 360, range
        // 1500 to 4400, -0.6 and 10000.
        super(mode == 1 ? 240.0F : 360.0F,
                angle,
                mode == 1 ? new ValueRange(400.0F, 1000.0F) : new ValueRange(1500.0F, 4400.0F),
                mode == 1 ? 0.0F : -0.6F,
                count,
                mode == 1 ? 50 : 10000,
                speed);
    }

    public ParticleSpawner(int count, float angle, float speed) {
        super(0.0F, angle, new ValueRange(400.0F, 750.0F), 0.0F, count, 99, speed);
    }
}
