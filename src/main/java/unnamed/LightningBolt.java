package unnamed;

/**
 * A lightning flash of a scene part: kind 0 a sheet flash, 1 a bolt, 2 a bolt with a double flash.
 * Its host is the part it is added to, once that part shows a landscape; launch() runs the flash.
 */
public class LightningBolt extends DisplayObject {
    public final int kind;
    public ScenePart host;
    public boolean launched;
    public boolean withThunder;
    public int flashCount;

    public LightningBolt(int kind) {
        this.kind = kind;
        // Hidden until launch.
        setVisible(false);
    }

    // The flash: visible at once, then gone after its flashes; the first strikes may come without thunder.
    public void launch(boolean silent) {
        launched = true;
        withThunder = !silent;
        // Kind 2 flashes twice, the others once; the bolt hides after 150 ms per flash, so 300 ms
        // for kind 2.
        flashCount = kind == 2 ? 2 : 1;
        setVisible(true);
        Dispatcher.get().postDelayed((Runnable) () -> {
            setVisible(false);
            // Removes itself from its parent once hidden, if it still has one.
            if (parent != null) parent.removeChild(this);
        }, 150L * flashCount);
    }
}
