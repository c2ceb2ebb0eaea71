package unnamed;

/** What a walker does on reaching the partner who called him: turns to him (kind 3 grandma, 4 grandpa) and greets. */
public class WalkTargetFactory implements Callback0 {
    public final ThreadHost partner;
    public final int kind;

    public WalkTargetFactory(ThreadHost partner, int kind) {
        this.partner = partner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 3 picks grandpa, not only 4.
        ArenaActions walker = kind == 3 ? partner.arena.getGrandma() : partner.arena.getGrandpa();
        // 1 when the partner is at a smaller x than the walker, else 2 (also when equal).
        walker.setDirection(partner.getWorldX() < walker.getWorldX() ? 1 : 2);
        partner.pose = 0;
        return null;
    }
}
