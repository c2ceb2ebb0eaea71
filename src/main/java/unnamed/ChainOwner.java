package unnamed;

/** A landscape part drawn on one layer (layer counts from the back). */
public class ChainOwner extends Partition {
    // The chain links registered under this owner.
    public final ChainRegistry registry = new ChainRegistry();

    public ChainRegistry getRegistry() {
        return registry;
    }

    /**
     * Counts from the back, so 0 is the rearmost layer.
     */
    public final int layer;

    public ChainOwner(String partId, int layer) {
        super(partId);
        this.layer = layer;
    }

    // The chain parent: set when this part is added under another ChainOwner (Partition.parent holds any part).
    public ChainOwner parent;
    // The view this part draws in, when it has its own.
    public ChainResult result;

    @Override
    public void add(Partition child) {
        super.add(child);
        // Partition.add keeps the child. The typed parent is set here for getTop and getResult.
        if (child instanceof ChainOwner) ((ChainOwner) child).parent = this;
    }

    // The part's own view, else the one of its chain parent.
    public ChainResult getResult() {
        // Walks up until a part has its own view, and returns null if none up to the top has one.
        if (result != null) return result;
        return parent != null ? parent.getResult() : null;
    }

    // A part made for a named display object under a path of the landscape's display tree.
    public ChainOwner(String partId, String path, String name) {
        // Parts made by path are put on layer 0.
        this(partId, 0);
        this.path = path;
        this.name = name;
    }

    public String path;
    public String name;
    // Set on the top part of the chain: the landscape and the root of the part tree.
    public Landscape landscape;
    public LandscapeRoot root;

    // The display group of the part's scene children (made when first asked for).
    @Override
    public ActorGroup getContainer() {
        // Made lazily. A container that is not an ActorGroup makes the cast throw.
        if (container == null) container = new ActorGroup();
        return (ActorGroup) container;
    }

    public void addPart(ChainOwner part) {
        add(part);
    }

    // Whether the part's content shows, the name of the display object it goes under, and its colour model.
    public boolean contentVisible = true;
    public String parentName;
    public final ColorModel colorModel = new ColorModel();
    // The view (size, pixel ratio) of the landscape, kept on the top part.
    public LandscapeView landscapeView;

    public ColorModel getColorModel() {
        return colorModel;
    }

    public LandscapeSource getContext() {
        Landscape l = getLandscape();
        // Null while the chain has no landscape. The landscape's context must be a
        // LandscapeSource.
        return l == null ? null : (LandscapeSource) l.getContext();
    }

    public LandscapeView getLandscapeView() {
        ChainOwner top = getTop();
        // Kept on the top part, so every part of the chain shares one view.
        if (top.landscapeView == null) top.landscapeView = new LandscapeView();
        return top.landscapeView;
    }

    public LandscapeView getViewInfo() {
        return getLandscapeView();
    }

    public boolean isPlaying() {
        Landscape l = getLandscape();
        // False while the chain has no landscape.
        return l != null && l.isPlay;
    }

    // Tints the object with the light at the given distance (name picks a light, e.g. "ground" or "light").
    public void applyDistanceColor(float distance, DisplayObject target, String name) {
        // Room for one 12-float transform, the same count passed on.
        float[] t = new float[12];
        LandscapeSource.computeColorTransform(getContext(), t, distance, name, 12);
        target.setColorTransform(t);
    }

    // The landscape calls these as the part is set up (init) and changes (context, layout, play).
    public void doInit() {
    }

    public void doContextChange(Result2 delta) {
    }

    public void doLayout() {
    }

    public void doPlay(boolean play) {
    }

    // The part's distance from the viewer.
    public float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void attach(ChainOwner child) {
        add(child);
    }

    public ChainResult getChainResult() {
        return getResult();
    }

    public ChainOwner getTop() {
        ChainOwner p = this;
        while (p.parent != null) p = p.parent;
        return p;
    }

    public Landscape getLandscape() {
        return getTop().landscape;
    }

    public LandscapeRoot getRoot() {
        ChainOwner top = getTop();
        // Kept on the top part, so the whole chain shares one root.
        if (top.root == null) top.root = new LandscapeRoot();
        return top.root;
    }

    // The landscape loads a part with the task it makes (none by default), then calls onLoadComplete, or onCancel
    // when the load is cancelled; onDispose frees the part; onDebugCommand answers whether it took the command.
    public WorkerJob createLoadTask() {
        // null means no load task, and start then completes loading at once.
        return null;
    }

    public void onLoadComplete() {
    }

    // The landscape starts the part and the parts under it: each inits, loads (onLoad, then its task) and, in a
    // landscape, is attached (to it, when a LandscapeImpl), its display root shown in its parent part's (the top part's in
    // the landscape).
    public void start() {
        Landscape l = getLandscape();
        // landscapeImpl keeps its old value when the landscape is not a LandscapeImpl.
        if (l instanceof LandscapeImpl) landscapeImpl = (LandscapeImpl) l;
        doInit();
        onLoad();
        WorkerJob task = createLoadTask();
        // With no task, loading completes at once, before the part is attached.
        if (task == null) onLoadComplete();
        else {
            // The listener runs on the first finish only, and a cancelled task finishes without
            // onLoadComplete.
            task.onFinishSignal.once((EventListener) e -> { if (!task.isCancelled()) onLoadComplete(); });
            task.start();
        }
        // isAttached keeps a second start from attaching and adding the container again.
        if (l != null && !isAttached) {
            attach(landscapeImpl);
            (parent != null ? parent.getContainer() : l).addChild(getContainer());
        }
        // The children are copied first, so a child's start can add parts without breaking the
        // loop.
        for (Partition child : new java.util.ArrayList<>(children)) if (child instanceof ChainOwner) ((ChainOwner) child).start();
    }

    // The landscape is disposed: the part and the parts under it free what they hold (attached ones are detached).
    public void disposeParts() {
        onDispose();
        // onDispose runs for every part, but only attached ones are detached and disposed.
        if (isAttached) {
            detach();
            dispose();
        }
        // Children are freed after their parent.
        for (Partition child : children) if (child instanceof ChainOwner) ((ChainOwner) child).disposeParts();
    }

    // The landscape's play changed: the part and the parts under it are told (attached ones pause while it stops).
    public void play(boolean play) {
        doPlay(play);
        // doPlay reaches every part, but only attached ones pause.
        if (isAttached) setPaused(!play);
        for (Partition child : children) if (child instanceof ChainOwner) ((ChainOwner) child).play(play);
    }

    // The landscape's context changed: the attached part and the parts under it are told.
    public void contextChange(Result2 delta) {
        // An unattached part skips the change, but its children are still visited.
        if (isAttached) doContextChange(delta);
        for (Partition child : children) if (child instanceof ChainOwner) ((ChainOwner) child).contextChange(delta);
    }

    public void onCancel() {
    }

    public void onDispose() {
    }

    public boolean onDebugCommand(String command) {
        // By default no command is taken.
        return false;
    }

    // The layer the part's views are added to.
    public final Layer viewLayer = new Layer();

    public Layer getLayer() {
        return viewLayer;
    }

    // Drops the part's own view when it is the given one.
    public void remove(ChainResult view) {
        // Any other view leaves result as it is, and the parent's view is never dropped here.
        if (result == view) result = null;
    }

    public AppServices getAppServices() {
        // The one shared instance.
        return AppServices.INSTANCE;
    }

    // Display objects and landscape parts added to this part (drawn in its container).
    public final java.util.ArrayList<DisplayNode> displayParts = new java.util.ArrayList<>();
    public final java.util.ArrayList<LandscapePart> landscapeParts = new java.util.ArrayList<>();

    public void add(DisplayNode node) {
        displayParts.add(node);
        // getContainer makes the container when needed, so the node is shown at once as well as
        // kept in displayParts.
        if (getContainer() != null) getContainer().addChild(node);
    }

    public void add(LandscapePart part) {
        // Only listed; the part is not added to the container.
        landscapeParts.add(part);
    }

    // The landscape the part is attached to, and its life: loaded, attached, shown, running, disposed.
    public LandscapeImpl landscapeImpl;
    public boolean isAttached;
    public boolean actorHost;
    public boolean disposed;
    public boolean running = true;

    public LandscapeImpl getLandscapeImpl() {
        return landscapeImpl;
    }

    public LandscapeContext getContextHost() {
        // Throws while landscapeImpl is unset, before attach or start has set it.
        return landscapeImpl.getContext();
    }

    public LandscapeImpl getSpineContext() {
        return landscapeImpl;
    }

    public boolean isRunning() {
        return running;
    }

    public void onLoad() {
    }

    public DisplayNode createRoot() {
        return new ActorGroup();
    }

    // Attaches the part to its landscape: the root is made and the part's display children put in.
    public void attach(LandscapeImpl landscape) {
        landscapeImpl = landscape;
        // The root is made once, and the display parts added before are put in it then.
        if (container == null) {
            DisplayNode root = createRoot();
            // A root that is not an ActorGroup is replaced by a new, empty group.
            container = root instanceof ActorGroup ? (ActorGroup) root : new ActorGroup();
            for (DisplayNode node : displayParts) container.addChild(node);
        }
        isAttached = true;
        // doAttach runs after isAttached is set, so it sees the part as attached.
        doAttach();
    }

    public void detach() {
        // doDetach runs while the part still counts as attached.
        doDetach();
        isAttached = false;
    }

    public void dispose() {
        doDispose();
        // disposed is set after doDispose, so doDispose still sees false.
        disposed = true;
    }

    public void setPaused(boolean paused) {
        // running is the inverse of paused, and it is set before onPauseChange runs.
        running = !paused;
        onPauseChange(paused);
    }

    public void doAttach() {
    }

    public void doAfterAttach() {
    }

    public void doAppear() {
    }

    public void doDisappear() {
    }

    public void doDetach() {
    }

    public void doDispose() {
    }

    public void onPauseChange(boolean isPause) {
    }

    public boolean onCommand(String command) {
        return false;
    }

    public void onLandscapeInfoChange(yo.lib.mp.model.landscape.LandscapeInfoDelta delta) {
    }
}
