/*
 * Shows an air-pressure line, a localized title plus value, with an arrow tilted by the pressure
 * trend. init() builds a container holding a text label and an arrow image. refresh() reads the
 * sky model and decides visibility, text, arrow angle and colour, then lays out and recolours.
 * update() only reapplies colour and alpha. The fields textColor and alpha carry refresh()'s
 * choice for the arrow into applyColorAndAlpha. The container, label and arrow stay null until
 * init(), so every other method throws if called before it.
 */
package unnamed;


import rs.core.MpLoggerKt;

public final class PressureArrowElement
extends ElementBase {
    public boolean initialized;
    public ContainerElement container;
    public TextLabel label;
    public ArrowElement arrow;
    public float alpha;
    public int textColor;

    @Override
    public final void init() {
        // Guards against repeated init() calls, which would otherwise build a second container and
        // lose the first.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        float scale = AppServices.get().getDevice().getScale();
        TextStyle textStyle = new TextStyle();
        // Sizes follow the device scale. For example, scale 2 gives 15 for the text size and 400
        // for the label width.
        textStyle.setSize(7.5f * scale);
        this.container = new ContainerElement(textStyle);
        FontStyle fontStyle = this.getWidget().getFontStyle();
        TextLabel textLabel = new TextLabel(AppServices.get().getContext(), fontStyle);
        this.label = textLabel;
        textLabel.alignment = 0;
        textLabel.setWidth(200.0f * scale);
        ContainerElement containerElement = this.container;
        if (containerElement == null) {
            Objects2.requireNonNull("container");
            throw null;
        }
        TextLabel txt = this.label;
        if (txt == null) {
            Objects2.requireNonNull("txt");
            throw null;
        }
        containerElement.addChild(txt);
        int i = Resources2.FLAGS;
        Image image = Engine.getInstance().getAssets().getImage("arrow1");
        image.blendMode = 2;
        (this.arrow = new ArrowElement(image)).setRotation(0.5235988f);
        ContainerElement containerElement1 = this.container;
        if (containerElement1 == null) {
            Objects2.requireNonNull("container");
            throw null;
        }
        ArrowElement arrowElement = this.arrow;
        if (arrowElement == null) {
            Objects2.requireNonNull("arrow");
            throw null;
        }
        containerElement1.addChild(arrowElement);
    }

    @Override
    public final void release() {
    }

    /**
     * The container is the element's display root, so it is what the widget draws.
     */
    @Override
    public final SkinImage getImage() {
        ContainerElement containerElement = this.container;
        if (containerElement != null) {
            return containerElement;
        }
        Objects2.requireNonNull("container");
        throw null;
    }

    @Override
    public final void update() {
        this.applyColorAndAlpha();
    }

    @Override
    public final void refresh() {
        int i = Resources2.FLAGS;
        CloudsState cloudsState = (CloudsState) Engine.getInstance().state.getValue();
        SkyModel sky = this.getWidget().data.sky;
        PressureState pressure = sky.pressure;
        String title = Localizer.get("Pressure");
        boolean visible = sky.available;
        // Colour and alpha are reset from the widget on each refresh, so a strong-trend colour
        // from an earlier refresh does not linger.
        this.textColor = this.getWidget().multColor;
        this.alpha = this.getWidget().alpha;
        boolean showArrow = false;
        String text = "";
        String pressureState;
        boolean arrowAllowed;
        // A non-null state string means no numeric reading. "notProvided" is hidden entirely
        // unless cloudsState has a value, in which case it shows as "title:  ?"; other states show
        // the bare title. With a state string, or when the sky data is not available, the arrow is
        // never shown.
        if (visible) {
            pressureState = pressure.state;
            if (pressureState != null) {
                cloudsState.getClass();
                if (pressureState.equals("notProvided") && !cloudsState.hasValue) {
                    visible = false;
                } else {
                    text = pressureState.equals("notProvided") ? title.concat(":  ?") : title;
                }
                arrowAllowed = false;
            } else {
                arrowAllowed = visible;
            }
        } else {
            arrowAllowed = visible;
            pressureState = null;
        }
        DisplayObject containerObject = this.container;
        if (containerObject == null) {
            Objects2.requireNonNull("container");
            throw null;
        }
        containerObject.setVisible(visible);
        if (!visible) {
            return;
        }
        // Reached only when sky data is available and the state is null; the numeric value is
        // appended to the title.
        if (pressureState == null) {
            text = TextJoin.concat(title, " ", ResultUtils.formatValue(sky));
            this.alpha = 1.0f;
            PressureTrend trend = sky.pressure;
            float value;
            // The trend comes from seaTrend when the region setting is "sea", otherwise from
            // landTrend; a NaN trend leaves the arrow hidden.
            if (Objects2.equals(Settings.getInstance().region, "sea")) {
                value = trend.seaTrend;
            } else {
                value = trend.landTrend;
            }
            if (!Float.isNaN(value)) {
                int color;
                // A trend stronger than 2/3 in either direction switches the arrow to a fixed
                // colour at 0.7 alpha; -1 marks "keep the widget colour".
                if (Math.abs(value) > 0.6666667f) {
                    color = 16535634;
                } else {
                    color = -1;
                }
                if (color != -1) {
                    this.textColor = color;
                    this.alpha = 0.7f;
                }
                ArrowElement arrowElement = this.arrow;
                if (arrowElement == null) {
                    Objects2.requireNonNull("arrow");
                    throw null;
                }
                float rotation;
                if (Float.isNaN(value)) {
                    MpLoggerKt.severe("PressureArrow, trend is Float.NaN, trend=" + value);
                    rotation = Float.NaN;
                } else {
                    float abs = Math.abs(value);
                    float angle;
                    // Angle steps: above 2/3 gives 70, above 0.2333 gives 25, otherwise 0. A
                    // rising trend tilts one way and a falling one the other, around -90. For
                    // example, 0.5 gives -25-90 = -115, -1.0 gives 70-90 = -20, and 0.1 stays at
                    // -90.
                    if (abs > 0.6666667f) {
                        angle = 70.0f;
                    } else if (abs > 0.23333333f) {
                        angle = 25.0f;
                    } else {
                        angle = 0.0f;
                    }
                    rotation = (value > 0.0f ? -angle : angle) - 90.0f;
                }
                arrowElement.setRotation(rotation);
                showArrow = arrowAllowed;
            }
        } else {
            showArrow = arrowAllowed;
        }
        TextLabel txt = this.label;
        if (txt == null) {
            Objects2.requireNonNull("txt");
            throw null;
        }
        txt.setText(text);
        DisplayObject layoutObject = this.container;
        if (layoutObject == null) {
            Objects2.requireNonNull("container");
            throw null;
        }
        // Layout runs after setText so the container measures the new text.
        layoutObject.layout();
        DisplayObject arrowObject = this.arrow;
        if (arrowObject == null) {
            Objects2.requireNonNull("arrow");
            throw null;
        }
        arrowObject.setVisible(showArrow);
        this.applyColorAndAlpha();
    }

    /**
     * The label takes the widget's colour and alpha directly. The arrow takes refresh()'s
     * textColor, with its alpha multiplied by the widget alpha; for example 0.7 and 0.8 give 0.56.
     */
    public final void applyColorAndAlpha() {
        SkinImage txt = this.label;
        if (txt == null) {
            Objects2.requireNonNull("txt");
            throw null;
        }
        txt.setMultColor(this.getWidget().multColor);
        SkinImage txt1 = this.label;
        if (txt1 == null) {
            Objects2.requireNonNull("txt");
            throw null;
        }
        txt1.setAlpha(this.getWidget().alpha);
        ArrowElement arrowElement = this.arrow;
        if (arrowElement == null) {
            Objects2.requireNonNull("arrow");
            throw null;
        }
        arrowElement.shape.setColor(this.textColor);
        ArrowElement arrowElement1 = this.arrow;
        if (arrowElement1 == null) {
            Objects2.requireNonNull("arrow");
            throw null;
        }
        arrowElement1.shape.setAlpha(this.alpha * this.getWidget().alpha);
    }
}
