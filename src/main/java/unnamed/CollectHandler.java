/*
 * Invoking it only sets called to true and returns Unit, so callers can check called to learn the
 * clip ended.
 */
package unnamed;

// Told when the woodcutter's collect clip has ended.
public class CollectHandler implements Callback0 {
    public final WoodcutterActor woodcutter;
    public final int kind;
    public boolean called;

    public CollectHandler(WoodcutterActor woodcutter, int kind) {
        this.woodcutter = woodcutter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        called = true;
        return kotlin.Unit.INSTANCE;
    }
}
