/*
 * Holds flat-button settings in plain fields; initSkin only flips skinReady, and the effect
 * setters just record names.
 */
package unnamed;

// A flat in-scene button: a skin without frame, effects named for press and hover.
public class RsFlatButton extends Button {
    public boolean autoSize;
    public boolean skinReady;
    public String pressedEffect;
    public String hoverEffect;
    public float borderWidth;
    public float minTouchSize;

    public void initSkin() {
        skinReady = true;
    }

    public void setPressedEffect(String effect) {
        pressedEffect = effect;
    }

    public void setHoverEffect(String effect) {
        hoverEffect = effect;
    }

    /**
     * Applies one value to every side; for example, setPadding(8) sets top, bottom, left and right
     * to 8.
     */
    public void setPadding(float v) {
        setPaddingTop(v);
        setPaddingBottom(v);
        setPaddingLeft(v);
        setPaddingRight(v);
    }

    /**
     * Unlike the effect setters, this calls invalidate after storing the width.
     */
    public void setBorderWidth(float v) {
        borderWidth = v;
        invalidate();
    }
}
