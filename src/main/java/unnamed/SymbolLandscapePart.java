package unnamed;

// A landscape part showing one symbol of a sprite collection while it is enabled (isWinterEnabled): refresh makes
// the symbol and adds it to the part's content (its display root), or releases it. The part starts once loaded and
// stops when its landscape is disposed.
public abstract class SymbolLandscapePart extends ChainOwner {
    public final String contentPath;
    public final String symbolName;
    public final ActorGroup content = new ActorGroup();
    public Object params;
    public float symbolScale = 1.0f;
    public SymbolSprite symbol;
    public boolean started;

    public SymbolLandscapePart(String contentPath, String symbolName, String partId) {
        super(partId, 0);
        this.contentPath = contentPath;
        this.symbolName = symbolName;
        // The container is content, so the symbol added in refresh is shown through this part.
        container = content;
    }

    public void applyScale(float scale) {
        symbolScale = scale;
    }

    public Object getParams() {
        return params;
    }

    public boolean isContentVisible() {
        return content.isVisible();
    }

    @Override
    public void doInit() {
        onInitialize();
    }

    @Override
    public void onLoadComplete() {
        started = true;
        onStart();
    }

    @Override
    public void onDispose() {
        // Only a started part stops, so onStop() never runs before onLoadComplete().
        if (started) stop();
    }

    public void stop() {
        onStop();
    }

    public void refresh() {
        if (isWinterEnabled()) {
            // The symbol is created once; later refreshes while enabled only update its
            // visibility.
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
        // Cleared first, so a later dispose does not stop the part a second time.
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
