package unnamed;

// A skinned container of the scene UI (header location button, bottom panel).
public class ContainerView extends SkinnedWidget {
    public Object owner;
    public ColorTheme theme;
    public boolean built;

    public ContainerView() {
    }

    public ContainerView(Object owner) {
        this.owner = owner;
    }

    public void build() {
        built = true;
    }

    /**
     * Only stores the theme; nothing is redrawn here.
     */
    public void applyTheme(ColorTheme theme) {
        this.theme = theme;
    }
}
