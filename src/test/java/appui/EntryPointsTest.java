package appui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AboutJsBridge;
import unnamed.BlockedCommenterErrorHandler;
import unnamed.CaptchaResultCallback;
import unnamed.ClientId;
import unnamed.CommenterRef;
import unnamed.CommenterState;
import unnamed.CommenterView;
import unnamed.DebugFlags;
import unnamed.Localizer;
import yo.host.ui.options.comments.BlockedCommentersActivity;
import yo.ui.settings.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    @Test
    public void aboutBridgeGivesThePageItsTextsAndEnablesDebug() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutJsBridge bridge = new AboutJsBridge(activity);
        assertEquals("Made in Russia with Love.", bridge.getMadeInRussia());
        assertTrue(bridge.getFacebookString().contains("facebook.com"));
        assertEquals("", bridge.getForPdaString());
        DebugFlags.isDebug = true;
        assertTrue(bridge.getBuildVersion().endsWith("<br/>cid=" + ClientId.get()));
        DebugFlags.isDebug = false;
        Localizer.locale = "ru_RU";
        try {
            assertEquals("", bridge.getFacebookString());
            assertTrue(bridge.getForPdaString().contains("4PDA"));
        } finally {
            Localizer.locale = "en";
        }
        DebugFlags.enabled = false;
        bridge.enableDebug();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DebugFlags.enabled);
        DebugFlags.enabled = false;
    }

    @Test
    public void captchaValueFromThePageEndsTheCaptchaActivity() {
        VKCaptchaWebViewActivity activity = Robolectric.buildActivity(VKCaptchaWebViewActivity.class).setup().get();
        new CaptchaResultCallback().onReceiveValue("token-1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("token-1", shadowOf(activity).getResultIntent().getStringExtra(VKCaptchaWebViewActivity.EXTRA_TOKEN));
    }

    @Test
    public void commenterErrorLeavesTheBusyStateAndRefreshesTheRow() {
        BlockedCommentersActivity activity = Robolectric.buildActivity(BlockedCommentersActivity.class).setup().get();
        CommenterState a = new CommenterState("1", "a"), b = new CommenterState("2", "b");
        activity.items.add(a);
        activity.items.add(b);
        b.inProgress = true;
        ArrayList<Integer> changed = new ArrayList<>();
        activity.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                changed.add(start);
            }
        });
        CommenterRef ref = new CommenterRef(new CommenterView(activity));
        new BlockedCommenterErrorHandler(b, ref, 1).onError(null, new RuntimeException("network"));
        assertFalse(b.inProgress);
        assertEquals("[1]", changed.toString());
        // Once the list is gone only the state is reset.
        a.inProgress = true;
        ref.listener = null;
        new BlockedCommenterErrorHandler(a, ref, 0).onError(null, new RuntimeException("network"));
        assertFalse(a.inProgress);
        assertEquals("[1]", changed.toString());
    }
}
