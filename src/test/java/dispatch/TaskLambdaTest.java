package dispatch;

import static org.junit.Assert.*;

import android.os.Looper;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import org.robolectric.RuntimeEnvironment;
import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.lib.mp.model.YoModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

// The kinds GrandpaActivity makes (25 ends the go scene after the walk, 28 starts the joint skating), and those of
// the geo-location worker (1 checks the home weather, 0 ends the work once no model save runs).
@RunWith(RobolectricTestRunner.class)
public class TaskLambdaTest {
    static GrandpaActor grandpaAndGrandma() {
        LandscapeImpl landscape = new LandscapeImpl();
        landscape.context.renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        arena.grandpa = new GrandpaActor(arena);
        arena.grandma = new GrandmaActor(arena);
        return arena.grandpa;
    }

    @Test
    public void goEndsOnlyOnceThePartnerIsAtTheActivityAndSkatingStartsTheJointPlay() {
        GrandpaActor g = grandpaAndGrandma();
        GrandmaActor partner = g.villageArena.grandma;
        GoState state = new GoState("patty_cake", partner);
        GrandpaActivity go = new GrandpaActivity(new GoData(state));
        go.setActor(g);
        TaskLambda afterWalk = new TaskLambda(25, state, go);
        afterWalk.invoke(new ActionCallback());
        assertFalse(go.isFinished);
        partner.setGoingActivity("patty_cake");
        afterWalk.invoke(new ActionCallback());
        assertTrue(go.isFinished);

        partner.setGoingActivity(null);
        SkatingActivity skating = new SkatingActivity(g, partner);
        GrandpaActivity skate = new GrandpaActivity(skating);
        skate.setActor(g);
        new TaskLambda(28, skate, skating).invoke(new ActionCallback());
        assertTrue(g.jointActivity instanceof SkatingActivity);
        assertEquals(g.jointActivity.name, partner.getActivity());
        assertEquals("skater", partner.outfit);
    }

    @Test
    public void geoWorkerSucceedsWithFreshHomeWeatherAndRetriesWithoutAHome() throws Exception {
        YoModel.INSTANCE.getLocationManager().homeId = "2643743";
        CacheRecord fresh = WeatherManager.getCache().getRecord(WeatherManager.createEntry("#home", "current"), true);
        fresh.downloadGmt = TimeUtil.now();
        fresh.expireTime = TimeUtil.now() + 600000L;
        assertEquals(ListenableWorker.Result.success(), worker().startWork().get());

        // Without a home location the weather step fails, and the work asks to be retried.
        YoModel.INSTANCE.getLocationManager().homeId = null;
        assertEquals(ListenableWorker.Result.retry(), worker().startWork().get());
        WeatherManager.getCache().clear();
    }

    static DownloadGeoLocationInfoWorker worker() {
        return new DownloadGeoLocationInfoWorker(RuntimeEnvironment.getApplication(), TaskDispatcher3Test.params(
                new Data.Builder().putDouble("latitude", 51.5).putDouble("longitude", -0.12).build()));
    }
}
