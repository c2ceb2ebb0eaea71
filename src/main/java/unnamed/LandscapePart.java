package unnamed;

// A part of a landscape, in a tree of parts.
public class LandscapePart {
    public LandscapePart parent;
    public LandscapeView landscapeView = new LandscapeView();
    public Actor actor;
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Called before the part is disposed.
    public void beforeDispose() {
    }

    public LandscapeView getLandscapeView() {
        return landscapeView;
    }

    // The view of the root part of the tree.
    public LandscapeView getRootView() {
        // Follows parent links to the top; a part without a parent answers its own view.
        LandscapePart p = this;
        while (p.parent != null) p = p.parent;
        return p.landscapeView;
    }

    public Actor getActor() {
        return actor;
    }

    // Whether the part has started its play, and starting it again from the beginning.
    public boolean started;

    /**
     * Only sets started; calling it on a started part changes nothing.
     */
    public void restart() {
        started = true;
    }
}
