/*
 * Declares native physics calls on one shared instance, all keyed by long handles. Bodies are
 * created in a world, given box or convex shapes and linked by ball joints, and updateWorld steps
 * the world by dt.
 */
package rs.lib.android;

public final class RsAndroidNativePhysics {
    public static final RsAndroidNativePhysics INSTANCE = new RsAndroidNativePhysics();

    /**
     * The returned handle is the body argument for the shape, position and torque calls.
     */
    public native long createBody(long world, float x, float y, float angle, float mass, float friction, float restitution, float linearDamping, float angularDamping);

    public native void addBoxShape(long body, float width, float height, float density);

    public native void addConvexShape(long body, float[] vertices, float density);

    public native void updateWorld(long world, float dt);

    public native long createJointBall(long bodyA, long bodyB, float anchorX, float anchorY, float length, float stiffness);

    public native void setJointLengthFactor(long joint, float factor);

    public native void setBodyPosition(long body, float x, float y);

    public native void applyTorque(long body, float torque);

    public native void setWind(long world, float x, float y);
}
