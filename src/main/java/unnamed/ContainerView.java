package unnamed;

// A skinned container of the scene UI (header location button, bottom panel).
public class ContainerView extends SkinnedWidget {
}
