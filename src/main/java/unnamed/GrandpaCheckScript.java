package unnamed;

// A grandpa script that warns when it starts on a grandpa that has not been spawned yet (checkSpawn).
public class GrandpaCheckScript extends ArenaHost {
    /**
     * On by default, so the spawn check runs unless a caller turns it off.
     */
    public boolean checkSpawn = true;

    public GrandpaCheckScript() {
        super("GrandpaCheckScript");
    }
}
