/*
 * Theme whose sizes scale with the property holder's scale: it registers round-rect actions for
 * two style names, picks title and body font sizes by device flags, builds a round-rect background
 * from a named texture, and applyStyle sizes a button with the same factor.
 */
package unnamed;

public final class RoundRectButton extends ThemeBase {
    public final CollectionHost roundRectBackground;
    public float scale;

    public RoundRectButton(PropertyHolder propertyHolder, DeviceType deviceType) {
        super(deviceType);
        this.scale = 1.0f;
        this.scale = propertyHolder.getScale();
        register(new RoundRectAction(this, 0), "RsButton", null);
        register(new RoundRectAction(this, 1), "NanoMonitor", null);
        // Title is 15 or 17 times scale, body 21 on large screens or 18 otherwise; at scale 2 a
        // non-compact, normal-size device gets 34 and 36.
        int titleSize = Flags.isCompact() ? CollectionUtils.roundToInt(this.scale * 15.0f) : CollectionUtils.roundToInt(this.scale * 17.0f);
        FontStyle fontStyle = new FontStyle();
        fontStyle.family = "sans-serif";
        fontStyle.size = titleSize;
        this.titleStyle = fontStyle;
        int bodySize = Flags.isLarge || Flags.isExtraLarge ? CollectionUtils.roundToInt(this.scale * 21.0f) : CollectionUtils.roundToInt(this.scale * 18.0f);
        FontStyle fontStyle2 = new FontStyle();
        fontStyle2.family = "sans-serif";
        fontStyle2.size = bodySize;
        this.bodyStyle = fontStyle2;
        RenderTexture roundRectTexture = propertyHolder.n96Holder.getRepository().findTexture("round-rect");
        // A missing texture is reported and then ends construction with a NullPointerException
        // from throw null.
        if (roundRectTexture == null) {
            Preconditions2.fail("Required value was null.");
            throw null;
        }
        float f = 16.0f * this.scale;
        float f2 = 14.0f * this.scale;
        this.roundRectBackground = new CollectionHost(roundRectTexture, new HitRect(f, f, f2, f2));
    }

    public final void applyStyle(Button2 button2) {
        float f = this.scale;
        float f2 = 4.0f * f;
        button2.setPaddingTop(f2);
        button2.setPaddingBottom(f2);
        float f3 = 8.0f * f;
        button2.setPaddingLeft(f3);
        button2.setPaddingRight(f3);
        button2.setGap(6.0f * f);
        // Minimum width and height are both 42 times scale, so at scale 1.5 a button is at least
        // 63 by 63.
        float f4 = f * 42.0f;
        button2.setMinWidth(f4);
        button2.setMinHeight(f4);
        button2.skin = getSkin();
        button2.setDefaultStateProperty("alpha");
        button2.setPressedStateProperty("color");
    }
}
