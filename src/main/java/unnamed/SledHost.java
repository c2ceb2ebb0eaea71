package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A mini scene: grandpa pulls the sled with a passenger (grandma or the pig), who rides along.
public class SledHost extends MiniSceneHost {
    public final ArenaActor passenger;

    public SledHost(ArenaActor passenger) {
        super("sled");
        this.passenger = passenger;
    }

    @Override
    public void onRun() {
        // The passenger's script starts before the base class runs the scene.
        passenger.runScript(new PlayOnceScript("sled/passenger"));
        super.onRun();
    }
}
