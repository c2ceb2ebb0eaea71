/*
 * Tests the view model that shows a rewarded video, or waits for one to load and falls back after
 * a timeout. setUp clears the ads SDK's pending loads, makes videos play to the end and empties
 * the shared rewarded video owner. It then builds a fresh model whose show event calls
 * owner.show(), so showing, answering a load and finishing all run synchronously in the test.
 * Finish events record result ids, and wait ticks are counted while the paused main looper is
 * advanced by set amounts. tearDown disposes the model after each test.
 */
package appui;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdsSdk;
import unnamed.BillingService;
import unnamed.Purchase;
import unnamed.FeatureController;
import unnamed.RewardedFinishListener;
import unnamed.ViewModelHolder;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;
import yo.lib.mp.model.ad.RewardedVideoResult;
import yo.lib.mp.model.ad.RewardedVideoWithFallbackViewModel;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoWithFallbackViewModelTest {
    RewardedVideoOwner owner;
    RewardedVideoWithFallbackViewModel vm;
    final ArrayList<Integer> results = new ArrayList<>();
    int shows, ticks;

    @Before
    public void setUp() {
        AdsSdk.pendingLoads.clear();
        AdsSdk.watchToEnd = true;
        owner = YoModel.ad.getRewardedVideoOwner();
        // The owner is shared through YoModel, so a video or loading state left by an earlier test
        // is cleared here.
        owner.rewardedAd = null;
        owner.isLoading = false;
        vm = new RewardedVideoWithFallbackViewModel();
        // The screen shows the video when the model asks for it.
        vm.getOnShowRewardedVideo().add(e -> { shows++; owner.show(); });
        vm.getOnFinish().add(e -> results.add(((RewardedVideoWithFallbackViewModel.FinishEvent) e).getResult().getId()));
        vm.getOnAdLoadWaitTick().add(e -> ticks++);
    }

    @After
    public void tearDown() {
        vm.dispose();
    }

    @Test
    public void loadedVideoIsShownAndItsFinishRewardsTheFeature() {
        owner.load();
        // Answering the pending load with a video before show lets show play it at once without
        // waiting.
        AdsSdk.answerRewarded(true);
        FeatureController controller = new FeatureController();
        int[] opened = {0};
        RewardedVideoResult[] got = {null};
        controller.openFeatureCallback = () -> { opened[0]++; return null; };
        controller.resultCallback = r -> { got[0] = (RewardedVideoResult) r; return null; };
        ViewModelHolder holder = new ViewModelHolder(vm);
        // On finish the listener passes the result to the controller, opens the feature and marks
        // the controller finished. It also detaches the holder and removes itself from onFinish,
        // as the assertions below check.
        RewardedFinishListener listener = new RewardedFinishListener(holder, controller);
        vm.getOnFinish().add(listener);
        vm.show();
        assertEquals(1, shows);
        // Id 1 is the result of a video watched to its end.
        assertEquals(1, got[0].getId());
        assertEquals(1, opened[0]);
        assertTrue(controller.finished);
        assertFalse(holder.attached);
        assertFalse(vm.getOnFinish().has(listener));
        assertFalse(vm.isShowing());
    }

    @Test
    public void videoClosedBeforeTheEndFinishesUnrewarded() {
        owner.load();
        AdsSdk.answerRewarded(true);
        AdsSdk.watchToEnd = false;
        vm.show();
        // A video closed early finishes with id 2 and no reward.
        assertEquals("[2]", results.toString());
    }

    @Test
    public void noVideoWithinTheWaitTimeFallsBackAfterTenSeconds() {
        int[] started = {0};
        vm.getOnAdLoadWaitStarted().add(e -> started[0]++);
        // With no video loaded, show starts the wait and begins a load.
        vm.show();
        assertEquals(1, started[0]);
        assertTrue(owner.isLoading());
        // A load error does not end the wait early.
        AdsSdk.answerRewarded(false);
        // 9.5 seconds gives nine one-second ticks and no result. Another 0.6 seconds passes the
        // ten-second mark and finishes with id 4, with no video shown and waitedSeconds back at 0.
        ShadowLooper.idleMainLooper(9500, TimeUnit.MILLISECONDS);
        assertTrue(results.isEmpty());
        assertEquals(9, ticks);
        assertEquals(9, vm.getWaitedSeconds());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("[4]", results.toString());
        assertEquals(0, shows);
        assertEquals(0, vm.getWaitedSeconds());
        // The timer is stopped: no more ticks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(9, ticks);
    }

    @Test
    public void videoLoadedDuringTheWaitEndsItAndIsShown() {
        vm.show();
        // 2.1 seconds gives two ticks. A successful load then shows the video at once and finishes
        // with id 1, and later idling adds no ticks because the timer has stopped.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(2, ticks);
        AdsSdk.answerRewarded(true);
        assertEquals(1, shows);
        assertEquals("[1]", results.toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, ticks);
    }

    @Test
    public void secondShowWhileWaitingFailsAndCancelEndsTheWait() {
        vm.show();
        try {
            // A second show during the wait must throw IllegalStateException; reaching fail()
            // means it did not.
            vm.show();
            fail();
        } catch (IllegalStateException expected) {
        }
        // Cancel stops the wait before its first tick and sends no finish event, even after more
        // than the ten-second timeout has passed.
        vm.cancel();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(0, ticks);
        assertTrue(results.isEmpty());
    }

    @Test
    public void adsPreloadOnlyForAFreeLicense() {
        // A full purchase makes the license non-free, so the preload request starts no load.
        BillingService.setPurchase(new Purchase("full", "google", false));
        try {
            assertFalse(YoModel.licenseManager.isFree());
            RewardedVideoWithFallbackViewModel.Companion.requestAdOwnersToLoad();
            assertFalse(owner.isLoading());
        } finally {
            BillingService.setPurchase(null);
        }
        assertTrue(YoModel.licenseManager.isFree());
        // A trial ending a minute from now also counts as not free. Setting the end back to 0
        // makes the license free again before the real preload request.
        YoModel.licenseManager.trialEndMs = System.currentTimeMillis() + 60000;
        assertTrue(YoModel.licenseManager.isTrial());
        assertFalse(YoModel.licenseManager.isFree());
        YoModel.licenseManager.trialEndMs = 0;
        RewardedVideoWithFallbackViewModel.Companion.requestAdOwnersToLoad();
        assertTrue(owner.isLoading());
        // One request adds exactly one pending load to the SDK.
        assertEquals(1, AdsSdk.pendingLoads.size());
        // A second request does not start another load.
        RewardedVideoWithFallbackViewModel.Companion.requestAdOwnersToLoad();
        assertEquals(1, AdsSdk.pendingLoads.size());
    }
}
