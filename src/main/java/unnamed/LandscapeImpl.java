package unnamed;

/** A landscape with its context: the weather, season and locale it shows. */
public class LandscapeImpl extends yo.lib.mp.gl.landscape.arena.LandscapeArena {
    // The kinds (numbers) of the items placed on the landscape.
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public java.util.ArrayList<Object> getItems() {
        return items;
    }

    public Projector projector;
    public Stage stage;
    public Container parentContainer;
    public final Viewport viewport = new Viewport();
    // When the landscape was hidden (-1: it is shown).
    public long hiddenSince = -1L;

    public Projector getProjector() {
        return projector;
    }

    public Projector getWorldProjector() {
        // The same projector as getProjector; there is no separate world projector.
        return projector;
    }

    public LandscapeContext getContextHost() {
        return context;
    }

    /**
     * Throws IllegalStateException while no stage is set, rather than returning null.
     */
    public Stage requireStage() {
        if (stage == null) throw new IllegalStateException("landscape is not on a stage");
        return stage;
    }

    /**
     * Throws IllegalStateException while no parent is set, rather than returning null.
     */
    public Container requireParent() {
        if (parentContainer == null) throw new IllegalStateException("landscape has no parent");
        return parentContainer;
    }

    public Viewport getViewport() {
        // Set again on each call, so the viewport follows a context replaced by attach.
        viewport.context = context;
        return viewport;
    }
}
