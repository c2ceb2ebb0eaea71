/*
 * Describes where an arena actor should go and, through applyTo, moves an actor there. A target
 * names its place by a layout node plus offsets, by fixed x and z, or by a level, and it may carry
 * a fixed direction and a pair of side offsets. applyTo calls resolvePosition, which joins
 * resolveXY (x and facing) with resolveZFor (depth). An unset value is NaN for coordinates, -1 for
 * the node and BoneFrameConstants.NONE for the level. The resolvers try the node first, then the
 * stored value, then, for z, the level. A case that cannot be resolved goes to Preconditions2.fail
 * and returns a fallback.
 */
package unnamed;

public class ArenaTarget {
    // A locked target is kept until it is reached.
    public boolean locked;

    /**
     * BoneFrameConstants.NONE means no level; applyTo then leaves the actor's level alone.
     */
    public BoneFrame levelId;

    /**
     * -1 means no node; otherwise x and z come from that layout node's position plus xOffset and
     * zOffset.
     */
    public int nodeId;

    /**
     * NaN until set; set it through setX so that out-of-range and NaN values are reported.
     */
    public float x;

    /**
     * NaN means z is taken from the node or the level instead.
     */
    public float z;

    public float xOffset;

    public float zOffset;

    /**
     * Asked first by resolve; a null factory or a null result falls back to getDefault.
     */
    public Callback0 factory;

    public boolean directionSet;

    public boolean enabled;

    public int direction;

    /**
     * Two side offsets: index 0 is paired with direction 2 and index 1 with direction 1 in
     * resolveXY; null means no offset.
     */
    public Float[] offsets;

    public Op[] ops;


    /**
     * Every other constructor calls this one first, so all unset markers are in place before x, z,
     * node or level is stored.
     */
    public ArenaTarget() {
        this.levelId = BoneFrameConstants.NONE;
        this.nodeId = -1;
        this.x = Float.NaN;
        this.z = Float.NaN;
        this.ops = new Op[0];
        this.enabled = true;
        this.shift = Shift.AFTER_DST;
    }


    /**
     * The level is applied first, so a z resolved later through the level refers to the level just
     * set.
     */
    public final void applyTo(yo.lib.mp.gl.landscape.arena.ArenaActor arena) {
        BoneFrame none = BoneFrameConstants.NONE;
        if (!Equality.areEqual(this.levelId, none)) {
            arena.setLevel(this.levelId);
        }
        if (!directionSet && (nodeId != -1 || !Float.isNaN(x) || !Float.isNaN(z) || !Equality.areEqual(this.levelId, none))) {
            // Only runs when no direction was preset and at least one position source exists.
            ValuePair resolved = resolvePosition(arena); Vector2F position = (Vector2F) resolved.first;
            arena.setWorldX(position.values[0]);
            // NaN here means the level alone gives z, so the actor keeps its own current depth.
            if (!(Float.isNaN(position.values[1])))
                arena.setWorldZ(position.values[1]);
            arena.setDirection(((Number) resolved.second).intValue());
        } else {
            if (direction != 0) arena.setDirection(direction);
            if (directionSet) {
                arena.resetPosition(); if (!(Float.isNaN(z))) arena.setWorldZ(z);
            }
        }
    }


    /**
     * Returns the factory's callback when it yields one, else getDefault, which is null here
     * unless a subclass supplies one.
     */
    public final ActionCallback resolve() {
        ActionCallback callback;
        if (factory != null && (callback = (ActionCallback) factory.invoke()) != null)
            return callback;
        return getDefault();
    }


    public boolean isValid() { return true; }


    public boolean isReady() { return isValid(); }


    public ActionCallback getDefault() { return null; }


    public void onStart() {}


    public void onStop() {}


    /**
     * With direction 0 the facing is chosen from where the actor stands. With no offsets an actor
     * left of x (worldX < x) gets 2, otherwise 1. With offsets the nearer side point wins: x=100,
     * offsets {-10, 10}, worldX=50 gives points 90 and 110; 50 is 40 from 90 and 60 from 110, so
     * the result is (90, 2).
     */
    public final ValuePair resolveXY(yo.lib.mp.gl.landscape.arena.ArenaActor arena) {
        float worldX = arena.getWorldX();
        Float[] offsets = this.offsets;
        Layout layout = arena.village.layout.get();
        float x;
        if (nodeId != -1) x = layout.get(nodeId).position.values[0] + xOffset;
        else x = this.x;

        // A NaN x means neither a node nor a coordinate was set; null is returned and
        // resolvePosition would then fail on it.
        if (Float.isNaN(x)) {
            Preconditions2.fail("resolvedX is NaN");
            return null;
        }
        if (direction != 0)
            return new ValuePair(x + getOffset(direction), direction);
        if (offsets == null) return new ValuePair(x, worldX < x ? 2 : 1);
        float x2 = offsets[0] + x;
        float x3 = offsets[1] + x;
        float distance = Math.abs(worldX - x2);
        return (distance < Math.abs(worldX - x3) ? new ValuePair(x2, 2) : new ValuePair(x3, 1));
    }


    public final void setX(float x) {
        this.x = x;
        // The value is stored before the checks, so a bad x stays in the target. NaN fails this
        // comparison and is caught by the separate NaN check below.
        if (Math.abs(x) > 20000.0f) {
            CrashKeys.put("toString", this.toString());
            Preconditions2.fail("ArenaTarget.x is out of bounds");
            return;
        }
        if (Float.isNaN(x)) Preconditions2.fail("ArenaTarget.x is NaN");
    }


    public final Shift shift;


    /**
     * A fixed direction overrides a different requested one. The index from
     * LocationMath.directionIndex is treated as 1-based.
     */
    public final float getOffset(int direction) {
        Float[] offsets = this.offsets;
        if (offsets == null) return 0f;
        int effectiveDirection = (this.direction != 0 && direction != this.direction ? this.direction : direction);
        return offsets[LocationMath.directionIndex(effectiveDirection) - 1];
    }


    public boolean flagL;


    /**
     * Packs (x, z) into a Vector2F together with the chosen direction; z may be NaN when only a
     * level is known.
     */
    public final ValuePair resolvePosition(yo.lib.mp.gl.landscape.arena.ArenaActor arena) {
        ValuePair xy = resolveXY(arena); float x = ((Number) xy.first).floatValue();
        int direction = ((Number) xy.second).intValue();
        float z = resolveZFor(arena);
        Vector2F position = new Vector2F(x, z);
        return new ValuePair(position, direction);
    }


    public boolean flagM;


    public final void setLevel(BoneFrame levelId) {
        this.levelId = levelId;
    }


    public final void setOffset(Vector2F offset) {
        xOffset = offset.values[0];
        zOffset = offset.values[1];
    }


    /**
     * Unlike resolveXY this uses the layout passed in and always adds the side offset for the
     * given direction; with no node and no x it fails and returns 0.
     */
    public final float resolveX(Layout layout, int direction) {
        if (nodeId == -1) {
            if (!Float.isNaN(x)) return x + getOffset(direction);
            Preconditions2.fail("Check failed.");
            return 0.0f;
        }
        float nodeX = layout.get(nodeId).position.values[0] + xOffset;
        return nodeX + getOffset(direction);
    }


    public ArenaTarget(float x) {
        this();
        setX(x);
    }


    public ArenaTarget(int nodeId) {
        this();
        this.nodeId = nodeId;
    }


    /**
     * For a level-only target z is the value found for that level in the village.
     */
    public final float resolveZ(VillageArena village) {
        if (nodeId == -1) {
            if (!Float.isNaN(z)) return z;
            if (!Equality.areEqual(levelId, BoneFrameConstants.NONE)) return village.levels.find(levelId).value;
            Preconditions2.fail("Check failed.");
            return 0.0f;
        }
        float nodeZ = village.layout.get().get(nodeId).position.values[1];
        return nodeZ + zOffset;
    }


    /**
     * Without a node or z, a level, whether the target's own or the actor's current one when the
     * target has none, yields NaN. That tells applyTo to keep the actor's z; only when neither
     * level is set does it fail.
     */
    public final float resolveZFor(yo.lib.mp.gl.landscape.arena.ArenaActor arena) {
        VillageArena village = arena.village; if (nodeId != -1)
            return resolveZ(village);
        if (!(Float.isNaN(z))) return z;
        BoneFrame level = levelId;
        BoneFrame none = BoneFrameConstants.NONE;
        if (!Equality.areEqual((Equality.areEqual(level, none) ? arena.getLevel() : level), none))
            return Float.NaN;
        Preconditions2.fail("No way to resolve z");
        return 0.0f;
    }


    public ArenaTarget(float x, float z) {
        this();
        setX(x);
        this.z = z;
    }


    public ArenaTarget(float x, BoneFrame levelId) {
        this();
        setX(x);
        this.levelId = levelId;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Target, nodeId=").append(nodeId).append(", x=");
        sb.append(x).append(", z=").append(z).append(", levelId=");
        sb.append(this.levelId.getName()).append(", xOffset=").append(xOffset).append(", zOffset=");
        sb.append(zOffset); return sb.toString();
    }

    // The place beside the actor, facing it (where a partner of a joint play goes).
    public static ArenaTarget beside(yo.lib.mp.gl.landscape.arena.ArenaActor actor) {
        // The direction stays 0 and the node stays -1, so applyTo uses these exact coordinates and
        // picks the facing from the actor's side.
        ArenaTarget target = new ArenaTarget();
        target.x = actor.getWorldX();
        target.z = actor.getWorldZ();
        return target;
    }

    // Puts the walker at this target at once.
    public void attach(yo.lib.mp.gl.landscape.arena.ArenaActor walker) {
        applyTo(walker);
    }
}
