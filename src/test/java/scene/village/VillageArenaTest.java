package scene.village;

import static org.junit.Assert.*;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rs.lib.android.RsAndroidNativeSpine;
import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineObject;
import unnamed.*;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

@RunWith(RobolectricTestRunner.class)
public class VillageArenaTest {
    /**
     * Shared by loadSkeleton and set only by attachedArena(); it must be set before any
     * loadSkeleton call.
     */
    public static RsSpineManager manager;

    // Loads the arena and attaches it to a stand-in landscape; attaching makes its actors. The launch is held back
    // (ignoreActors), so that each test drives the actors it looks at, on skeletons with just the animations it gives.
    public static VillageArena attachedArena() throws Exception {
        LandscapeImpl landscape = landscape();
        // The manager is built on this landscape's renderer before any skeleton is added.
        manager = new RsSpineManager(landscape.context.renderer);
        return attachedArena(landscape);
    }

    // The arena loaded and attached to the landscape, its actors made but not launched.
    public static VillageArena attachedArena(LandscapeImpl landscape) {
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        // onLoad runs before attach, which makes the actors.
        arena.onLoad();
        DebugFlags.ignoreActors.value = true;
        try {
            arena.attach(landscape);
        } finally {
            DebugFlags.ignoreActors.value = false;
        }
        return arena;
    }

    // The arena loaded and attached to the landscape with its actors launched, the draws from the seed on.
    static VillageArena launchedArena(LandscapeImpl landscape, long seed) {
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        arena.onLoad();
        // Seeded just before attach, because the launch makes its draws there.
        Randoms.generator.setSeed(seed);
        arena.attach(landscape);
        return arena;
    }

    // A stand-in landscape in winter (the chickens stay in) at noon (grandpa's and grandma's day), on a plain projection.
    static LandscapeImpl landscape() throws Exception {
        LandscapeImpl landscape = new LandscapeImpl();
        landscape.context.renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        landscape.context.model.season.seasonId = "winter";
        java.lang.reflect.Field clock = LandscapeContext.class.getField("clock");
        // setAccessible lets the write go through even if the field is final.
        clock.setAccessible(true);
        clock.set(landscape.context, new LandscapeClock() {
            @Override
            public long now() {
                return 1781265600000L; // 12:00 UTC
            }
        });
        landscape.info = new yo.lib.mp.model.landscape.LandscapeInfo("village");
        // Identity projection, so arena coordinates are asserted unchanged.
        landscape.projector = new Projector(new Landscape2()) {
            public float convertX(float x) { return x; }
            public float convertY(float y) { return y; }
        };
        return landscape;
    }

    // Gives the spine a skeleton of the native stand-in with the named animations (0.5 s each).
    public static void loadSkeleton(SpineObject spine, String... animations) {
        StringBuilder data = new StringBuilder("bone root 0 0\n");
        for (String a : animations) data.append("animation ").append(a).append(" 0.5\n");
        long[] handles = new long[3];
        spine.skeletonId = RsAndroidNativeSpine.INSTANCE.addSkeleton(spine.rendererHash, manager.getPointer(), "a",
                new String[]{"a.skel"}, new byte[0], new byte[][]{data.toString().getBytes()}, handles);
        spine.skeleton.cptr = handles[0];
        spine.state.setCptr(handles[1]);
        spine.stateData.setCptr(handles[2]);
        spine.loaded = true;
    }

    // Grandpa's wander picks only the scenes that may run in the season, whichever name a scene answers under (the
    // mushrooms' canRunNow, the digging's shouldShow): in winter neither is picked.
    @Test
    public void grandpasWanderPicksNoScenesOfAnotherSeason() throws Exception {
        VillageArena arena = attachedArena();
        WanderScript wander = new WanderScript(1);
        wander.setActor(arena.getGrandpa());
        // 300 picks make it unlikely that an off-season scene would slip through untested.
        for (int i = 0; i < 300; i++) {
            ScriptBase picked = wander.pickRandomScript();
            assertFalse(picked instanceof GrandpaMushrooms || picked instanceof GrandpaDiggingScene);
        }
    }

    // The whole arena on a stand-in stage: attached with its actors launched, each actor's skeleton made by the
    // native stand-in from names (any animation, 1 s each); the stage's ticks tick them.
    @Test
    public void attachedArenaOnTheStageGrandpaWalksToGrandmaAndBothPlayTheirScenes() throws Exception {
        LandscapeImpl landscape = landscape();
        landscape.stage = new Stage(null);
        VillageArena arena = launchedArena(landscape, 4);
        landscape.stage.addChild(arena.getContainer());
        GrandpaActor g = arena.getGrandpa();
        GrandmaActor m = arena.getGrandma();
        assertTrue(g.spine.isLoaded() && arena.getPig().spine.isLoaded());
        assertTrue(g.script instanceof WanderScript && m.script instanceof WanderScript);
        java.util.Set<String> grandmaScenes = new java.util.HashSet<>();
        float grandmaX = m.getWorldX();
        boolean visited = false, grandmaOut = false;
        for (int i = 0; i < 3000 && !visited; i++) {
            // Skeletons advance before the stage tick, the same order as a renderer frame followed
            // by the actors' tick.
            for (Object a : arena.actorList) ((ArenaActor) a).spine.update(0.1f); // the renderer's frame
            landscape.stage.tick(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (m.script instanceof WanderScript && ((WanderScript) m.script).current instanceof ScriptRunStep) {
                grandmaScenes.add(((ScriptRunStep) ((WanderScript) m.script).current).sub.getClass().getSimpleName());
                grandmaOut |= m.isVisible() && "home_out".equals(m.trackAnimNames[0]);
            }
            // A talk counts only away from x 0.
            visited = g.getWorldX() != 0f && "talk/default".equals(g.trackAnimNames[0]);
        }
        // Grandpa's wander sends him out to grandma: he walks up to her and talks; her wander has her cook meanwhile.
        assertTrue(visited);
        assertTrue(g.isVisible());
        assertTrue(grandmaScenes.contains("CookingScript"));
        // Parked hidden at the door by her wander, she comes out of the house for her scenes.
        assertTrue(grandmaOut);
        // Her wander takes her to the house door of the arena's path.
        assertNotEquals(grandmaX, m.getWorldX(), 0f);
        // coords[0] is the door point's x.
        assertEquals(arena.layout.path.get(HomeCommand.DOOR_POINT).position.coords[0], m.getWorldX(), 0f);
    }

    // Outside winter a launch lets the chickens out on about half of the draws, or else arms the timer that lets
    // them out later.
    @Test
    public void summerLaunchLetsTheChickensOutOrArmsTheirTimer() throws Exception {
        LandscapeImpl landscape = landscape();
        landscape.context.model.season.seasonId = "summer";
        landscape.stage = new Stage(null);
        boolean out = false, later = false;
        // Seeds 0, 7919 and onward, up to ten; the loop stops once both outcomes have been seen.
        for (int seed = 0; seed < 10 && !(out && later); seed++) {
            VillageArena arena = launchedArena(landscape, seed * 7919L);
            ChickenFlock flock = arena.getChickenFlock();
            // Exactly one holds: the chickens are out, or their timer runs.
            assertTrue(flock.active != flock.timer.isRunning());
            out |= flock.active;
            later |= flock.timer.isRunning();
        }
        assertTrue(out && later);
    }

    @Test
    public void attachMakesGrandpaAndGrandmaCompanionsInTheArenaLandscape() throws Exception {
        VillageArena arena = attachedArena();
        GrandpaActor grandpa = arena.getGrandpa();
        GrandmaActor grandma = arena.getGrandma();
        assertSame(grandma, grandpa.companion);
        assertSame(grandpa, grandma.companion);
        assertSame(arena.getLandscapeImpl(), grandpa.getLandscape());
        assertTrue(arena.getContainer().children.contains(grandpa));
        assertTrue(arena.getContainer().children.contains(grandma));
        // All 15 actors are made even with the launch held back.
        assertEquals(15, arena.actorList.size());
        assertNotNull(arena.benchController);
    }

    @Test
    public void pigSpawnsAtABoneFrameAndPlaysItsSounds() throws Exception {
        VillageArena arena = attachedArena();
        PigModel pig = arena.getPig();
        loadSkeleton(pig.spine, "idle/stand", "walk/biped", "walk/slow", "walk/fun", "run", "sniff");
        // Each seed may place the pig at a different spawn point.
        for (int seed = 0; seed < 6; seed++) {
            Randoms.generator.setSeed(seed);
            pig.runScript(new PigAnimationActor("sniff"));
            // At a spawn point of the pig, or moved onto a side of the road (same x, the road's depth).
            boolean atSpawn = false;
            for (BoneFrame f : SpawnDefaults.POSITIONS) {
                PlacedFrame p = (PlacedFrame) f;
                // 750 and 850 are the road's two depths, one for each side.
                atSpawn |= pig.getWorldX() == p.x && (pig.getWorldZ() == p.z || pig.getWorldZ() == 750f || pig.getWorldZ() == 850f);
            }
            assertTrue(pig.getWorldX() + "," + pig.getWorldZ(), atSpawn);
        }
        // The spine events of its biped walk sound by name.
        ((AnimationTemplate) pig.gaits.get("biped")).listener.onEvent("sniff");
        ((AnimationTemplate) pig.gaits.get("biped")).listener.onEvent("step");
        SoundAsset last = pig.getSoundPlayer().playing.get(pig.getSoundPlayer().playing.size() - 1);
        assertEquals("village/pig_sniff", last.name);
    }

    @Test
    public void dogAndCatTailPlayGetsReadyTogether() throws Exception {
        VillageArena arena = attachedArena();
        DogModel dog = arena.getDog();
        CatModel cat = arena.getCat();
        String[] anims = {"walk/default", "walk/start", "walk/end", "walk/turn", "run", "run/start", "run/end", "run/turn", "idle/stand",
                "lie/on_paws/idle_1", "lie/on_paws/idle_2", "sit/idle_1", "sit/idle_2", "idle/sniffing", "pose_change/sit_to_lie",
                "pose_change/sit_to_stand", "pose_change/stand_to_sit"};
        loadSkeleton(dog.spine, anims);
        loadSkeleton(cat.spine, anims);
        DogCatTailPlay play = new DogCatTailPlay(dog, cat);
        play.start();
        // Not ready straight after start; readiness comes with ticks.
        assertNotEquals(PartnerState.READY, ((PartnerHandler) play.partners.get(dog)).state);
        // 20 frames of 100 ms is 2 s.
        for (int i = 0; i < 20; i++) {
            dog.spine.update(0.1f);
            cat.spine.update(0.1f);
            dog.tick(100);
            cat.tick(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(PartnerState.READY, ((PartnerHandler) play.partners.get(dog)).state);
        assertEquals(PartnerState.READY, ((PartnerHandler) play.partners.get(cat)).state);
        // Once both are ready the play starts: both run, the dog's part is ready and playing.
        assertTrue(play.getStartTask().getRunner().ready);
        assertEquals("run", dog.getGaitName());
        assertEquals("run", cat.getGaitName());
        assertSame(play.getStartTask(), dog.script);
        // The dog runs the start task and the cat runs the finish task.
        assertSame(play.getFinishTask(), cat.script);
    }

    @Test
    public void grandpaWandersThenPlaysASceneHePicks() throws Exception {
        VillageArena arena = attachedArena();
        GrandpaActor g = arena.getGrandpa();
        loadSkeleton(g.spine, "cloth/normal", "cloth/rain", "cloth/winter", "cloth/holiday", "cloth/american", "idle/0", "walk/0",
                "walk/default", "run/run", "home_out/home_out", "joy/joy", "mini_scene/scratch_head", "sit/idle_1", "lie/idle_1");
        Randoms.generator.setSeed(1);
        WanderScript wander = new WanderScript(1);
        g.runScript(wander);
        assertSame(wander, g.script);
        // Stops once the wander hands grandpa another script, or after 300 s.
        for (int i = 0; i < 3000 && g.script == wander; i++) {
            g.spine.update(0.1f);
            g.tick(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // After its idle wait the wander script hands grandpa over to the scene it picked.
        assertTrue(wander.isFinished);
        assertNotNull(String.valueOf(g.script), g.script);
        assertNotSame(wander, g.script);
    }

    @Test
    public void aTapShowsItsArenaCoordinatesInATooltipThatHidesItselfAfterFiveSeconds() throws Exception {
        VillageArena arena = attachedArena();
        // updateContainerMotion needs a parent container.
        arena.getLandscapeImpl().parentContainer = new Container();
        DebugFlags.showCoordinates.value = true;
        try {
            // Only this call reads the flag, so it is reset right after, leaving the tooltip wired
            // up.
            arena.updateContainerMotion();
        } finally {
            DebugFlags.showCoordinates.value = false;
        }
        TouchEvent tap = new TouchEvent();
        tap.action = 1;
        tap.x = 362;
        tap.y = 220;
        arena.showCoordinatesTooltip(tap);
        Tooltip tooltip = arena.coordinatesTooltip;
        assertTrue(tap.consumed && tooltip.isVisible());
        // Two integers, each possibly negative, joined by a comma and a space.
        assertTrue(tooltip.text, tooltip.text.matches("-?\\d+, -?\\d+"));
        // Still shown at 4.9 s and hidden by 5.1 s, which brackets the 5 s timeout.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(tooltip.isVisible());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(tooltip.isVisible());
    }

    // The village shown with the home's clear, calm weather: grandpa, drawing how the weather sits with him as he
    // comes on the stage, leaves home happy; the home's weather turned to heavy rain, his factor drops below 0.4.
    @Test
    public void grandpasHomeOutFollowsTheHomesWeather() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = "home-34";
        CurrentWeatherRecord home = new CurrentWeatherRecord("home-34", "current", null);
        home.temperature = 20f;
        home.windSpeed = 0f;
        home.sky.clouds = "clear";
        WeatherManager.getCache().records.put(WeatherCache.key("home-34", "current", null), home);
        LandscapeHost host = new LandscapeHost("test");
        host.landscapeContext.model.season.seasonId = "summer";
        GrandpaActor grandpa = ((VillageArena) host.load(LandscapeHost.VILLAGE_ID).viewResult.content.children.get(0)).getGrandpa();
        // getFirst is the home-out animation's name.
        assertEquals("home_out/homeout_happy", grandpa.createHomeOutAnimation(0).getFirst());
        home.sky.precipMode = "rain";
        WeatherManager.getCache().onWeatherChange.dispatch(new WeatherChangeEvent("home-34", "current"));
        // Heavy rain drops his weather factor below 0.4.
        assertTrue(grandpa.weatherState.weatherFactor < 0.4f);
        host.dispose();
        // Static home and cache are reset for later tests.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
        WeatherManager.getCache().clear();
    }
}
