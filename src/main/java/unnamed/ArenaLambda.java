package unnamed;

import kotlin.jvm.functions.Function0;

// Makes the arena's frame ticker on first use (kind 0).
public class ArenaLambda implements Function0<Object> {
    public final VillageArena arena;
    public final int kind;

    public ArenaLambda(VillageArena arena, int kind) {
        this.arena = arena;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call makes a new Ticker, whatever the kind.
        return new Ticker(16L);
    }
}
