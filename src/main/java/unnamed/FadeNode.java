package unnamed;

// A node whose alpha fades; NaN means no fade of its own.
public class FadeNode extends DisplayObject {
    public float fade = Float.NaN;

    public void setFadeAlpha(float alpha) {
        fade = alpha;
    }

    /**
     * NaN unless set. Test with Float.isNaN, because NaN never equals itself.
     */
    public float fadeAlpha() {
        return fade;
    }
}
