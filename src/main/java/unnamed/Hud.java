package unnamed;

// The stage's head-up display layer.
public class Hud {
    public final PopupList popups = new PopupList();
}
