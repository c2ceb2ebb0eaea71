/*
 * Converts x and y values given in the stage root's coordinates into the local coordinates of the
 * arena's parent node. Each axis is handled on its own: the value is written into a shared scratch
 * point, taken up through the root to global space, and brought back down into the parent. If
 * there is no parent, or the parent is the root itself, the value is returned unchanged.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaLocalCoordinates extends Projector {
    public final ArenaActor arena;
    /**
     * A scratch point reused by both convert methods, so it holds state between calls and the
     * methods are not reentrant.
     */
    public final Vector2F tempPoint;

    public ArenaLocalCoordinates(ArenaActor arena, Landscape2 landscape) {
        super(landscape);
        this.arena = arena;
        this.tempPoint = new Vector2F();
    }

    @Override
    public final float convertX(float x) {
        Vector2F point = this.tempPoint;
        float[] coords = point.data;
        ArenaActor arena = this.arena;
        DisplayNode parent = arena.parent;
        if (parent != null) {
            DisplayContainer root = arena.stage.getRoot();
            // A parent that is the root container already uses its coordinates
            if (parent == root) {
                return x;
            }
            // Only the x slot is written and only the x slot is read back, so the y slot keeps
            // whatever the last call left there.
            coords[0] = x;
            arena.stage.getRoot().localToGlobal(point, point);
            parent.globalToLocal(point, point);
            return coords[0];
        }
        // A detached arena has no parent to map into.
        return x;
    }

    @Override
    public final float convertY(float y) {
        Vector2F point = this.tempPoint;
        float[] coords = point.data;
        ArenaActor arena = this.arena;
        DisplayNode parent = arena.parent;
        if (parent != null) {
            DisplayContainer root = arena.stage.getRoot();
            // A parent that is the root container already uses its coordinates
            if (parent == root) {
                return y;
            }
            // This mirrors convertX but uses the y slot of the shared point.
            coords[1] = y;
            arena.stage.getRoot().localToGlobal(point, point);
            parent.globalToLocal(point, point);
            return coords[1];
        }
        return y;
    }
}
