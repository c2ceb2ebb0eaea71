/*
 * Creates a text label and a texture set for a panel host; the label gets a font size of 4 plus a
 * random float and alpha 0.9, and is made visible before update.
 */
package unnamed;

public final class PanelStyler {
	public final TextureSet marker;
	public final TextLabel label;

	public PanelStyler(PanelHost target) {
		super();
		TextLabel label = new TextLabel(target);
		this.label = label;
		target.getName();
		label.setFontSize((float) 4 + Defaults.random.nextFloat());
		this.label.alpha = 0.9F;
		this.label.visible = true;
		this.label.update();
		this.marker = new TextureSet(target);
	}
}
