package unnamed;

// A step that links two scripts so that they run side by side; it ends at once.
public class LinkScript extends ScriptElement {
    public final ArenaHost owner;
    public final ArenaHost partner;
    public final Sides sides;
    public final int flags;

    public LinkScript(ArenaHost owner, ArenaHost partner, Sides sides, int flags) {
        this.owner = owner;
        this.partner = partner;
        this.sides = sides;
        this.flags = flags;
    }

    @Override
    public String getScriptName() {
        return "LinkScript";
    }

    @Override
    public void onFrame() {
        // The partner takes the owner's actor only when it has none of its own.
        if (partner.getActor() == null) partner.setActor(owner.getActor());
        // A running partner is not restarted. The step ends in this same frame either way.
        if (!partner.running) partner.startLoading();
        finish();
    }
}
