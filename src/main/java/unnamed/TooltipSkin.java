/*
 * Groups a body and a pointer image under one skin, so that one colour change reaches all three
 * together.
 */
package unnamed;

// A tooltip's body with its pointer image.
public class TooltipSkin extends SkinImage {
    public final Image pointer;
    public final SkinBuilder body;

    public TooltipSkin(Image pointer, SkinBuilder body) {
        this.pointer = pointer;
        this.body = body;
        addChild(body);
        addChild(pointer);
    }

    @Override
    public void setColor(int color) {
        // Sets the skin's own colour first, then gives the same colour to the body and the
        // pointer.
        super.setColor(color);
        body.setColor(color);
        pointer.setColor(color);
    }
}
