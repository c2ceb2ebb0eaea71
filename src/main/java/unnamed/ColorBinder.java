/*
 * Holds drawing state for a colored widget and copies colors from its color model onto widgets.
 * The constructor creates its own item pool, sink and CanvasTransform (22, false), and hooks an
 * ArenaCallback with code 7 onto the transform. The context and resources are passed in by the
 * caller.
 */
package unnamed;

import java.util.ArrayList;

public final class ColorBinder {
    public final SunMoonController resources;
    public final DrawContext context;
    public final ItemPool pool;
    public ColorModel colorModel;
    public Painter painter;
    public boolean visible;
    public boolean enabled;
    public boolean dirty;
    public int frameIndex;
    public long startTime;
    public long elapsedTime;
    public int width;
    public int height;
    public final Sink sink;
    public ArrayList items;
    public Sprite sprite;
    public int index;
    public PathState pathState;
    public final CanvasTransform handler;
    public RenderState renderState;
    public Layout layout;

    public ColorBinder(
            DrawContext context,
            SunMoonController resources) {
        this.pool = new ItemPool();
        this.handler = new CanvasTransform(22, false);
        this.context = context;
        this.resources = resources;

        Sink sink = new Sink();
        this.sink = sink;

        handler.callback = new ArenaCallback(this, 7);
    }

    /**
     * Colors are written in three passes, each overwriting the last: ColorUtil.current after
     * apply, then colorModel's own alpha and color, then a fixed alpha of 0.8 and color 1146545
     * when highlighted. colorModel must be set before calling, or reading its fields throws.
     */
    public final void applyColors(boolean highlighted, WidgetBase widget ) {
        ColorUtil.apply(colorModel, enabled);
        ColorSet colorSet = ColorUtil.current;
        widget.alpha = colorSet.alpha;
        widget.color = colorSet.color;

        ColorModel colorModel2 = colorModel;
        widget.alpha = colorModel2.alpha;
        widget.color = colorModel2.color;

        if (highlighted) {
            widget.alpha = 0.8f;
            widget.color = 1146545;
        }
    }
}
