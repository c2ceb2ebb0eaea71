/*
 * Checks the train manager inside a minimal landscape: its preload on the first validate, one
 * train at a time, the next train scheduled after one leaves, and the debug command that replaces
 * the train. Time moves only by dispatching millisecond values into the signal found at the root's
 * hub.events.hub, not by running the looper.
 */
package scene.views;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChainResult;
import unnamed.Defaults;
import unnamed.Landscape;
import unnamed.Signal;
import unnamed.TrainManager;
import unnamed.TrainSprite;
import yo.lib.mp.model.landscape.LandscapeInfo;

@RunWith(RobolectricTestRunner.class)
public class TrainManagerTest {
    // A landscape whose scene holds the manager: its first validate starts the parts, which runs the train preload.
    private TrainManager loadedManager() {
        TrainManager m = new TrainManager();
        // doInit builds the view and adds the manager to its content, so validate brings the
        // manager into the scene and starts its preload.
        Landscape landscape = new Landscape() {
            @Override
            public void doInit() {
                setView(new ChainResult(this));
                viewResult.content.addChild(m);
            }
        };
        landscape.info = new LandscapeInfo("village");
        landscape.validate();
        // The preload must be finished and the factory set before any spawn below can make a
        // train.
        assertTrue(m.trainCollectionPreloadTask.isFinished() && m.factory != null);
        return m;
    }

    @Test
    public void spawnsAtMostOneTrainAndSchedulesTheNextWhenItLeaves() {
        Defaults.random.setSeed(7);
        TrainManager m = loadedManager();
        Signal ticks = m.getRoot().hub.events.hub;
        // Right after loading, either a train already runs or the next one is due within 20 s.
        assertTrue(m.currentTrain != null || (m.nextTrainTime >= 0 && m.nextTrainTime <= 20000));
        // One 20000 ms tick passes any due time of 0 to 20000, so a train exists and nextTrainTime
        // is -1 while it runs.
        ticks.dispatch(20000L);
        TrainSprite first = m.currentTrain;
        assertNotNull(first);
        assertEquals(-1, m.nextTrainTime);

        // Spawning while a train runs disposes the old train, and the tunnel front is left with a
        // single child.
        m.spawnTrain(0f, 1, "goods");
        assertTrue(first.isDisposed());
        assertEquals(1, m.tunnelFront.getContainer().children.size());
        TrainSprite train = m.currentTrain;
        assertEquals("goods", train.kind);
        assertEquals(692f, train.y, 0f);

        // Ticks of 1 s until the train has gone, for at most 100 s.
        for (int i = 0; i < 100 && m.currentTrain != null; i++) ticks.dispatch(1000L);
        assertNull(m.currentTrain);
        assertTrue(train.isDisposed());
        assertTrue(m.tunnelFront.getContainer().children.isEmpty());
        // Once the train leaves, the next one is due 5000 to 60001 ms ahead.
        assertTrue(m.nextTrainTime >= 5000 && m.nextTrainTime <= 60001);

        // After the landscape is disposed, even a 100 s tick spawns no train.
        m.getLandscape().dispose();
        ticks.dispatch(100000L);
        assertNull(m.currentTrain);
    }

    @Test
    public void passengerTrainsStartFromTheSideTheyComeFromAndTheDebugCommandReplacesTheTrain() {
        TrainManager m = loadedManager();
        // A passenger train at x 100 starts at -100 in direction 1 and at 1900 in direction 2,
        // moving 0.2 units per ms or per tick.
        m.spawnTrain(100f, 1, "passenger");
        assertEquals(-100f, m.currentTrain.startX, 0f);
        assertEquals(0.2f, m.currentTrain.speed, 1e-6f);
        m.spawnTrain(100f, 2, "passenger");
        assertEquals(1900f, m.currentTrain.startX, 0f);
        TrainSprite old = m.currentTrain;
        // Command "q" disposes the current train and puts a new one at x 500; any other command,
        // such as "x", returns false.
        assertTrue(m.onDebugCommand("q"));
        assertTrue(old.isDisposed());
        assertEquals(500f, m.currentTrain.x, 0f);
        assertFalse(m.onDebugCommand("x"));
    }
}
