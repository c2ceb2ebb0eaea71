package unnamed;

import kotlin.jvm.functions.Function1;

import yo.lib.mp.model.landscape.LandscapeInfo;

// Loads a landscape's server info into its holder; onFinish is told when done.
public class LandscapeInfoLoader {
    // Holds the landscape info being loaded.
    public static class Holder {
        public LandscapeInfo info;
    }

    /**
     * Final, so getHolder returns the same holder for the loader's whole life.
     */
    public final Holder holder = new Holder();
    public WorkerJob pendingTask;
    public Function1<Object, Object> onFinish;

    public Holder getHolder() {
        return holder;
    }
}
