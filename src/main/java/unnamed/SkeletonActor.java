package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An arena actor placed by its world x and z, facing by a rotation angle, in a scene container.
public class SkeletonActor extends ArenaActor {
    // The part of the scene the actor lives in.
    public static class Scene {
        public boolean disposed;
        public final DisplayContainer container = new DisplayContainer();

        public boolean isDisposed() {
            return disposed;
        }

        public DisplayContainer getContainer() {
            return container;
        }
    }

    public Scene scene = new Scene();
    public float walkSpeed;
    public int rotationAngle;
    // The world x of the left (side 1) and right (side 2) viewport edges.
    public float viewportLeftX;
    public float viewportRightX;

    public SkeletonActor(VillageArena arena) {
        super(arena);
    }

    // The world x of a viewport side; x is unused when NaN.
    public float getViewportSideWorldX(float x, int side) {
        // Any side other than 1 gives the right edge.
        return side == 1 ? viewportLeftX : viewportRightX;
    }

    public void setRotation(int angle) {
        // Only stores the angle.
        rotationAngle = angle;
    }

    // The world x of the viewport edge behind the actor (opposite its walking direction).
    public static float getViewportEdgeX(SkeletonActor actor, int margin, int mask) {
        // Facing right, the left edge (side 1) is behind the actor, otherwise the right; for
        // example left edge 100, margin 10, facing right gives 90.
        return actor.getViewportSideWorldX(Float.NaN, actor.direction == DirectionMath.RIGHT ? 1 : 2) - margin;
    }
}
