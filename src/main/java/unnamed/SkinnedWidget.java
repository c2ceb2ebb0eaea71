package unnamed;

// A widget drawn over a skin, which is its bottom child.
public class SkinnedWidget extends DisplayObject {
    public ColorTheme skin;

    public void setSkin(ColorTheme skin) {
        // The same skin removes, re-adds and invalidates nothing.
        if (this.skin == skin) return;
        if (this.skin != null) removeChild(this.skin);
        this.skin = skin;
        // Index 0 puts the skin beneath all other children.
        if (skin != null) addChildAt(skin, 0);
        invalidate();
    }

    @Override
    public void doLayout() {
        if (skin != null) {
            skin.setSize(width, height);
            skin.applyLayout();
        }
    }
}
