package unnamed;

/**
 * A node of the stage's display tree (the renderer is a stand-in: nothing is drawn). It keeps its
 * name, position, size, scale, pivot, rotation, tint, alpha and visibility, and its parent.
 */
public class DisplayNode {
    public float getRotation() {
        return rotation;
    }

    public String name;
    public float x;
    public float y;
    public float width;
    public float height;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float alpha = 1f;
    public int color = 0xFFFFFF;
    public boolean visible = true;
    public boolean interactive;
    public boolean disposed;
    public DisplayContainer parent;
    // World transform (a, b, c, d, tx, ty) as a 2x3 matrix; entries 4 and 5 hold the world x and y.
    public final float[] _worldTransform = new float[]{1f, 0f, 0f, 1f, 0f, 0f};

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        // Goes through setSize so that an override, such as DisplayObject's, sees every size
        // change.
        setSize(width, height);
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        setSize(width, height);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isDisposed() {
        return disposed;
    }

    // Leaves the parent and frees the node; doDispose() frees what a subclass holds.
    public void dispose() {
        // Repeated calls do nothing.
        if (disposed) return;
        // Leaving the parent first means onStageRemoved runs before doDispose frees anything.
        if (parent != null) parent.removeChild(this);
        doDispose();
        // Set after doDispose, so the subclass still sees the node as live inside it.
        disposed = true;
    }

    public void doDispose() {
    }

    public void removeFromParent() {
        if (parent != null) parent.removeChild(this);
    }

    // The stage the node is on, or null.
    public Stage getStage() {
        DisplayNode n = this;
        while (n.parent != null) n = n.parent;
        // Only the root is checked; a detached subtree gives null.
        return n instanceof Stage ? (Stage) n : null;
    }

    // The stage the node is on; it must be on one.
    public Stage requireStage() {
        Stage stage = getStage();
        if (stage == null) throw new IllegalStateException("Not on stage: " + name);
        return stage;
    }

    // Recomputes the world transform from the parent's (translation and scale; rotation is kept but not composed).
    public void updateWorldTransform() {
        // A root composes with the identity transform.
        float[] p = parent != null ? parent._worldTransform : new float[]{1f, 0f, 0f, 1f, 0f, 0f};
        // Only the diagonal and the translation are written; entries 1 and 2 stay 0, so rotation
        // and skew never reach the world transform.
        _worldTransform[0] = p[0] * scaleX;
        _worldTransform[3] = p[3] * scaleY;
        // Example: parent scale 2 at tx 10, x 5, pivot 1, scale 3 gives 10 + 2 * (5 - 1 * 3) = 14.
        _worldTransform[4] = p[4] + p[0] * (x - pivotX * scaleX);
        _worldTransform[5] = p[5] + p[3] * (y - pivotY * scaleY);
    }

    public void onStageAdded() {
    }

    public void onStageRemoved() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }

    // Maps a point from this node's coordinates to the stage's (out may be the same vector).
    public void localToGlobal(Vector2F in, Vector2F out) {
        // The whole chain is recomputed first, so the result holds even if no frame has updated
        // the transforms.
        updateChainTransforms();
        out.data[0] = _worldTransform[4] + _worldTransform[0] * in.data[0];
        out.data[1] = _worldTransform[5] + _worldTransform[3] * in.data[1];
    }

    // Maps a point from the stage's coordinates to this node's.
    public void globalToLocal(Vector2F in, Vector2F out) {
        updateChainTransforms();
        // A world scale of zero on either axis gives infinity or NaN.
        out.data[0] = (in.data[0] - _worldTransform[4]) / _worldTransform[0];
        out.data[1] = (in.data[1] - _worldTransform[5]) / _worldTransform[3];
    }

    private void updateChainTransforms() {
        // Recursion climbs to the root, so every parent is recomputed before this node.
        if (parent != null) ((DisplayNode) parent).updateChainTransforms();
        updateWorldTransform();
    }

    // The depth by which the arena sorts its children (NaN: not sorted).
    public float pseudoZ = Float.NaN;

    public float getPseudoZ() {
        return pseudoZ;
    }
}
