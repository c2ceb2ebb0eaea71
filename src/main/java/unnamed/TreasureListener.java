package unnamed;

// Told when the treasure clip of the digging scene has ended.
public class TreasureListener implements Callback0 {
    public final GrandpaDiggingScene digging;
    public final int kind;
    public boolean called;

    public TreasureListener(GrandpaDiggingScene digging, int kind) {
        this.digging = digging;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Records that the clip ended; a Kotlin function callback must return Unit.
        called = true;
        return kotlin.Unit.INSTANCE;
    }
}
