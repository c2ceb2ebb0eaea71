package unnamed;

// A landscape part showing one symbol of a sprite collection while it is enabled (isWinterEnabled): refresh makes
// the symbol and adds it to the part's content, or releases it.
public abstract class SymbolLandscapePart extends LandscapePart {
    public final String contentPath;
    public final String symbolName;
    public final String partId;
    public final DisplayObject content = new DisplayObject();
    public Landscape landscape;
    public Object params;
    public float symbolScale = 1.0f;
    public SymbolSprite symbol;
    public boolean started;

    public SymbolLandscapePart(String contentPath, String symbolName, String partId) {
        this.contentPath = contentPath;
        this.symbolName = symbolName;
        this.partId = partId;
    }

    public void applyScale(float scale) {
        symbolScale = scale;
    }

    public Landscape getLandscape() {
        return landscape;
    }

    public LandscapeContext getContext() {
        return landscape.getContext();
    }

    public Object getParams() {
        return params;
    }

    public boolean isContentVisible() {
        return content.isVisible();
    }

    public void start() {
        started = true;
        onInitialize();
        onStart();
    }

    public void stop() {
        onStop();
    }

    public void refresh() {
        if (isWinterEnabled()) {
            if (symbol == null) {
                symbol = createTreeSymbol(new SymbolFactory(contentPath));
                content.addChild(symbol);
            }
            setTreeVisible(isContentVisible());
        } else if (symbol != null) {
            releaseTree();
            symbol.dispose();
            symbol = null;
        }
    }

    public void onLayoutChanged(LayoutChangeDelta delta) {
    }

    public void onInitialize() {
    }

    public void onStart() {
    }

    // Releases the symbol.
    public void onStop() {
        started = false;
        if (symbol != null) {
            releaseTree();
            symbol.dispose();
            symbol = null;
        }
    }

    public abstract SymbolSprite createTreeSymbol(SymbolFactory factory);

    public abstract boolean isWinterEnabled();

    public abstract void releaseTree();

    public abstract void setTreeVisible(boolean visible);
}
