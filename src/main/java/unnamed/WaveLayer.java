package unnamed;

// The layer of a screen's wave sheets, within its bounds; the main sheet comes first.
public class WaveLayer extends DisplayObject {
    public Bounds bounds;
    public WaveSheet mainSheet;

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
        setX(bounds.getX());
        setY(bounds.getY());
        setSize(bounds.getWidth(), bounds.getHeight());
    }

    public void setMainSheet(WaveSheet sheet) {
        // The old main sheet is removed first so only one sits at index 0; other sheets keep their
        // order after it.
        if (mainSheet != null) removeChild(mainSheet);
        mainSheet = sheet;
        addChildAt(sheet, 0);
    }

    public void addSheet(WaveSheet sheet) {
        addChild(sheet);
    }
}
