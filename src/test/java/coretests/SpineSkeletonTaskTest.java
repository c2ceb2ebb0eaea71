/*
 * Drives the spine wrappers end to end through RsAndroidNativeSpine: building skeleton instances
 * from a small text skeleton, reading and moving a bone, playing animations on tracks and freeing
 * everything. BuildSkeletonInstanceTask loads data the first time an atlas and skeleton pair comes
 * with bytes, and later tasks for the same pair may pass null data. Each instance gets its own
 * handle and pointers. The renderer's hash code travels with those pointers into every wrapper and
 * into the update and freeSkeleton calls.
 */
package coretests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.lib.android.RsAndroidNativeSpine;
import rs.lib.mp.spine.BuildSkeletonInstanceTask;
import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineBone;
import rs.lib.mp.spine.SpineTrackEntry;
import unnamed.Dispatcher;
import unnamed.NativeSpineHolder;
import unnamed.PixiRenderer;

// Runs the spine wrappers over the native library stand-in that the build makes with gcc.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpineSkeletonTaskTest {
    /**
     * Two bones (head at x 12.5, y 40), one slot and two animations, walk lasting 1.5 s and idle 2
     * s; the assertions below rely on these numbers.
     */
    static final byte[] SKELETON = ("bone root 0 0\nbone head 12.5 40\nslot body\n"
            + "animation walk 1.5\nanimation idle 2\n").getBytes(StandardCharsets.UTF_8);

    @Test
    public void buildsSkeletonFromDataThenFromCache() {
        PixiRenderer renderer = new PixiRenderer("stage", Dispatcher.main());
        RsSpineManager manager = new RsSpineManager(renderer);
        // The atlas bytes are empty and there is one skeleton byte array, matching the one
        // skeleton name.
        BuildSkeletonInstanceTask task = new BuildSkeletonInstanceTask(manager, "dog.atlas", new String[]{"dog.skel"},
                new byte[0], new byte[][]{SKELETON});
        task.start();
        assertTrue(task.isSuccess());
        assertTrue(task.getSkeletonHandle() >= 0);
        long[] cptr = task.getCptr();
        // Every returned pointer must be set; the tests use cptr[0] for the skeleton and cptr[1]
        // for the animation state.
        for (long p : cptr) assertNotEquals(0L, p);

        // The renderer's hash code is passed to each bone and state wrapper and to each native
        // update.
        int hash = renderer.hashCode();
        SpineBone head = new SpineBone(RsAndroidNativeSpine.INSTANCE.skeletonFindBone(cptr[0], "head"), hash);
        assertEquals(12.5f, head.getX(), 0f);
        // Moving head here must not carry over into the second instance, which is checked below.
        head.setX(3f);
        assertEquals(3f, head.getX(), 0f);

        // Passing null data makes this task depend on what the first build stored for dog.atlas
        // and dog.skel.
        BuildSkeletonInstanceTask cached = new BuildSkeletonInstanceTask(manager, "dog.atlas", new String[]{"dog.skel"}, null, null);
        cached.start();
        assertNotEquals(task.getSkeletonHandle(), cached.getSkeletonHandle());
        // A new instance starts from the setup pose, not from the other instance's bones.
        assertEquals(12.5f, new SpineBone(RsAndroidNativeSpine.INSTANCE.skeletonFindBone(cached.getCptr()[0], "head"), hash).getX(), 0f);

        BuildSkeletonInstanceTask unknown = new BuildSkeletonInstanceTask(manager, "cat.atlas", new String[]{"cat.skel"}, null, null);
        unknown.start();
        // A pair that was never given data fails with handle -1.
        assertEquals(-1, unknown.getSkeletonHandle());

        // Both instances go into the repo so its dispose frees them; consistency is then checked
        // on the manager's pointer before the manager itself is disposed.
        manager.getSpineObjectRepo().add(task);
        manager.getSpineObjectRepo().add(cached);
        manager.getSpineObjectRepo().dispose();
        assertTrue(NativeSpineHolder.instance().checkConsistency(manager.getPointer()));
        manager.dispose();
    }

    @Test
    public void trackEntryKeepsItsTimesAndCompletes() {
        PixiRenderer renderer = new PixiRenderer("stage2", Dispatcher.main());
        RsSpineManager manager = new RsSpineManager(renderer);
        BuildSkeletonInstanceTask task = new BuildSkeletonInstanceTask(manager, "a", new String[]{"b"}, new byte[0], new byte[][]{SKELETON});
        task.start();
        int hash = renderer.hashCode();
        SpineAnimationState state = new SpineAnimationState(hash);
        // cptr[1] addresses the animation state that was built with the skeleton.
        state.setCptr(task.getCptr()[1]);
        assertTrue(state.hasAnimation("idle"));
        assertFalse(state.hasAnimation("run"));
        SpineTrackEntry entry = state.setAnimation(0, "walk", false);
        assertEquals("walk", entry.getAnimationName());
        // The track duration equals walk's 1.5 s from SKELETON.
        assertEquals(1.5f, entry.getTrackDuration(), 1e-6f);

        ArrayList<Integer> events = new ArrayList<>();
        // Records only the event type of each callback.
        entry.setListener((s, type, e, data) -> events.add((Integer) type));
        RsAndroidNativeSpine.INSTANCE.update(hash, task.getSkeletonHandle(), 1f);
        // One second at 30 frames per second is frame 30, which leaves 0.5 s of the 1.5 s; no
        // event fires partway through the track.
        assertEquals(30, entry.getCurrentFrame());
        assertEquals(0.5f, entry.getTrackRemainingTime(), 1e-6f);
        assertTrue(events.isEmpty());
        RsAndroidNativeSpine.INSTANCE.update(hash, task.getSkeletonHandle(), 1f);
        assertTrue(entry.isComplete());
        // The second update passes the end, completing the non-looping entry and firing exactly
        // one event, of type 3.
        assertArrayEquals(new Object[]{3}, events.toArray());

        // Frame 15 at 30 frames per second puts the track time at 0.5 s.
        entry.setFrame(15);
        assertEquals(0.5f, entry.getTrackTime(), 1e-6f);
        // An added animation waits for the current one while the queue is on.
        SpineTrackEntry next = state.addAnimation(0, "idle", true, 0f);
        RsAndroidNativeSpine.INSTANCE.update(hash, task.getSkeletonHandle(), 0.5f);
        // After 0.5 s more, walk is at 1.0 of 1.5 s and still playing, so the queued idle has not
        // started.
        assertEquals(0f, next.getTrackTime(), 1e-6f);

        // runOnComplete (MultiCallback kind 8) calls back once, when the entry completes.
        int[] done = {0};
        SpineTrackEntry once = state.setAnimation(1, "walk", false);
        // The counter sits in an array so the lambda can change it.
        once.runOnComplete(() -> { done[0]++; return null; });
        RsAndroidNativeSpine.INSTANCE.update(hash, task.getSkeletonHandle(), 1f);
        // Track 1 starts fresh: after 1 s of 1.5 s the entry is not complete, and after 2 s it is,
        // with the callback run once.
        assertEquals(0, done[0]);
        RsAndroidNativeSpine.INSTANCE.update(hash, task.getSkeletonHandle(), 1f);
        assertEquals(1, done[0]);

        CppSpineCompositeSkin skin = new CppSpineCompositeSkin("mix");
        // destroy() clears the skin's pointer to 0.
        skin.destroy();
        assertEquals(0L, skin.getCptr());
        // Frees this test's skeleton directly before the manager is disposed.
        RsAndroidNativeSpine.INSTANCE.freeSkeleton(hash, task.getSkeletonHandle(), true);
        manager.dispose();
    }
}
