package scene.grandpaactivity;

import static org.junit.Assert.*;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rs.lib.android.RsAndroidNativeSpine;
import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineObject;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class GrandpaActivityTest {
    static PixiRenderer renderer;
    static RsSpineManager manager;

    // Grandpa in a village arena on a stand-in landscape, his skeleton holding the named animations (0.5 s each).
    static GrandpaActor grandpa(String... animations) {
        LandscapeImpl landscape = new LandscapeImpl();
        renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        landscape.context.renderer = renderer;
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        GrandpaActor g = new GrandpaActor(arena);
        SpineObject spine = g.spine;
        StringBuilder data = new StringBuilder("bone root 0 0\n");
        for (String a : animations) data.append("animation ").append(a).append(" 0.5\n");
        if (manager == null) manager = new RsSpineManager(renderer);
        long[] handles = new long[3];
        spine.skeletonId = RsAndroidNativeSpine.INSTANCE.addSkeleton(spine.rendererHash, manager.getPointer(), "grandpa",
                new String[]{"grandpa.skel"}, new byte[0], new byte[][]{data.toString().getBytes()}, handles);
        spine.skeleton.cptr = handles[0];
        spine.state.setCptr(handles[1]);
        spine.stateData.setCptr(handles[2]);
        spine.loaded = true;
        return g;
    }

    @Test
    public void pullUpsTakeTheBarPlayTheSetEndWithTheFailedPullUpAndFreeTheBar() {
        Defaults.random.setSeed(5);
        GrandpaActor g = grandpa("walk", "run", "pull_up/start_fail", "pull_up/start", "pull_up/default", "pull_up/fail", "pull_up/end");
        Equipment bar = g.villageArena.equipment;
        GrandpaActivity s = new GrandpaActivity();
        g.runScript(s);
        assertSame(g, bar.getOwner());
        java.util.ArrayList<String> played = new java.util.ArrayList<>();
        for (int i = 0; i < 5000 && !s.isFinished; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            g.spine.update(0.1f);
            g.tick(100);
            rs.lib.mp.spine.SpineTrackEntry e = g.spine.getState().getCurrent(0);
            String a = e == null ? null : e.getAnimationName();
            if (a != null && (played.isEmpty() || !a.equals(played.get(played.size() - 1)))) played.add(a);
        }
        assertTrue(s.isFinished);
        assertEquals("pull_up/end", played.get(played.size() - 1));
        assertTrue(played.contains("pull_up/start"));
        assertTrue(played.indexOf("pull_up/fail") > played.indexOf("pull_up/default"));
        // Grandpa let go of the bar when the set ended.
        assertNull(bar.getOwner());
    }
}
