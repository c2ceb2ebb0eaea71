package unnamed;

import java.util.ArrayList;

// A scene element's tick listener, by kind: 17 the palms' sway changed, 20 a tick of the pine's wind, 30 a tick of
// a palm's leaf animation.
public class SceneTickListener implements TickListener, EventListener {
    public final Object target;
    public final int kind;

    public SceneTickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Every event is handled as a tick.
        onTick();
    }

    @Override
    public void onTick() {
        switch (kind) {
            case 17:
                Object palms = ((SceneElementView) target).items;
                // The type is checked first, so items of any other type are skipped without error.
                if (palms instanceof PalmAnimation[]) for (PalmAnimation p : (PalmAnimation[]) palms) p.swing.update();
                break;
            case 20:
                Object groups = ((SceneElementView) target).items;
                if (groups instanceof ArrayList) for (Object g : (ArrayList) groups) ((PineGroup) g).tick();
                break;
            case 30:
                ((PalmAnimation) target).nextFrame();
                break;
            // Any other kind does nothing.
            default:
        }
    }
}
