package scene.views;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public class LandscapeMakingTest {
    // The station shows its trains (within 20 s one runs on the host's stage); the village holds the new-year tree, lit
    // once the new year is on; an id without a scene gets the sky landscape of ActionTask 17; each replaces the one before.
    @Test
    public void eachIdGetsItsSceneAndAnUnknownOneTheSkyLandscapeOfActionTask17() {
        LandscapeHost host = new LandscapeHost("test");
        Landscape station = host.load(LandscapeHost.STATION_ID);
        TrainManager trains = (TrainManager) station.viewResult.content.children.get(0);
        assertNotNull(trains.factory);
        // 210 ticks of 100 ms is 21 s, just past the 20 s window for the first train.
        for (int i = 0; i < 210 && trains.currentTrain == null; i++) host.tick(100);
        assertSame(host.stage, trains.currentTrain.getStage());

        Landscape village = host.load(LandscapeHost.VILLAGE2_ID);
        // Loading another id disposes the landscape loaded before it.
        assertTrue(station.isDisposed());
        // The tree is the second child of the village's content.
        NewyearTreeLandscape tree = (NewyearTreeLandscape) village.viewResult.content.children.get(1);
        host.landscapeContext.newyear.setEnabled(true);
        assertSame(village, tree.treeController.landscape);
        assertNotNull(tree.treeController.lights.getStage());

        Landscape sky = host.load("no.such.landscape");
        // Loading the next landscape clears the tree's controller.
        assertNull(tree.treeController);
        assertTrue(sky instanceof SkyLandscape);
        assertEquals("com.yowindow.sky", sky.getInfo().getId());
        assertEquals("Sky", sky.getInfo().getManifest().getName());
        assertSame(host.landscapeContext, sky.getContext());
        // Its initializer ran: the sky painter is at the bottom of its display tree.
        assertSame(sky.painter, sky.children.get(0));
        host.dispose();
    }

    // The village opened with the home at -20: the dog is set up as it comes on the stage and dressed at once (its
    // winter clothes over the season's dirt, in a composite skin). A change of the home's weather, as a download
    // tells the cache, reaches the dog and, as a context change, the arena's listener.
    @Test
    public void theVillageDogIsDressedForTheHomesWeatherAtOnceAndFollowsItsChanges() {
        // The home id must equal the record's id for the village to read this cache entry.
        YoModel.INSTANCE.getLocationManager().homeId = "home-19";
        CurrentWeatherRecord home = new CurrentWeatherRecord("home-19", "current", null);
        home.temperature = -20f;
        // The record goes in before the host loads, so the dog's first dress reads -20.
        WeatherManager.getCache().records.put(WeatherCache.key("home-19", "current", null), home);
        LandscapeHost host = new LandscapeHost("test");
        Landscape village = host.load(LandscapeHost.VILLAGE_ID);
        DogModel dog = ((VillageArena) village.viewResult.content.children.get(0)).getDog();
        assertTrue(dog.isSetupDone);
        assertEquals("telogreika_black", dog.getCurrentSkinName());
        assertEquals("current", dog.spine.skeleton.getSkin());
        // The record is changed in place; the dispatch below is what makes listeners read it
        // again.
        home.temperature = 12f;
        WeatherManager.getCache().onWeatherChange.dispatch(new WeatherChangeEvent("home-19", "current"));
        assertEquals("grey", dog.getCurrentSkinName());
        host.dispose();
        // Static home and cache are reset so later tests start without this home.
        YoModel.INSTANCE.getLocationManager().homeId = null;
        WeatherManager.getCache().clear();
    }

    // The bridge shown in calm weather: its pine stands still; a home weather change that brings wind reaches the
    // pine as a context change and starts its sway timer.
    @Test
    public void aHomeWeatherChangeBringingWindStartsTheBridgePine() {
        YoModel.INSTANCE.getLocationManager().homeId = "home-19";
        CurrentWeatherRecord home = new CurrentWeatherRecord("home-19", "current", null);
        home.windSpeed = 0f;
        WeatherManager.getCache().records.put(WeatherCache.key("home-19", "current", null), home);
        LandscapeHost host = new LandscapeHost("test");
        // With wind 0 the pine's sway timer is created but not started.
        SceneElementView pine = ((BridgeLandscapeScene) host.load(LandscapeHost.ORIENTAL_ID)).pine;
        assertFalse(((RsTimer) pine.state).running);
        home.windSpeed = 8f;
        WeatherManager.getCache().onWeatherChange.dispatch(new WeatherChangeEvent("home-19", "current"));
        assertTrue(((RsTimer) pine.state).running);
        host.dispose();
        YoModel.INSTANCE.getLocationManager().homeId = null;
        WeatherManager.getCache().clear();
    }

    // The debug presets tool's shot loads the preset's landscape into the app's holder (set at the app's start),
    // selected, and finishes with the preset's city as its label.
    @Test
    public void startShotLoadsThePresetsLandscapeIntoTheAppsHolderAndFinishes() {
        // The holder's owner is set at the app's start, not by this test.
        LandscapeHost host = (LandscapeHost) AppModel.holder.owner;
        host.load(LandscapeHost.VILLAGE_ID);
        WeatherLandscapeController shots = new WeatherLandscapeController(new AppHost());
        shots.presetId = "village_summer";
        boolean[] finished = new boolean[1];
        shots.startShot(0, () -> { finished[0] = true; return Unit.INSTANCE; });
        // The shot completes through work posted on the main looper; idling runs it.
        ShadowLooper.idleMainLooper();
        Landscape village2 = host.model.landscape;
        assertEquals("com.yowindow.village2", village2.getInfo().getId());
        // The shot shows the preset over the landscape, whose own scene stays on the stage.
        assertEquals("village_summer", host.view.overrideId);
        assertNotNull(((VillageArena) village2.viewResult.content.children.get(0)).getGrandpa().getStage());
        assertEquals("com.yowindow.village2", yo.lib.mp.model.YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId);
        assertTrue(finished[0]);
        assertEquals("Oxford", shots.label);
        host.dispose();
    }
}
