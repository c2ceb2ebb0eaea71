/*
 * Exercises screens and callbacks reached outside the main settings flow: the about page's
 * JavaScript bridge, the blocked-commenters list loaded from the comments server, the captcha
 * page's result callback and a commenter row's error handler. The blocked-commenters test runs a
 * JDK HttpServer on a free loopback port and points the comments server's base URL at it. It
 * records each request's path and body so the JSON sent can be checked in order. Tests that change
 * static flags or the base URL restore them before they end.
 */
package appui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AboutJsBridge;
import unnamed.AppSettings;
import unnamed.BlockedCommenterErrorHandler;
import unnamed.CaptchaResultCallback;
import unnamed.ClientId;
import unnamed.CommenterRef;
import unnamed.CommenterState;
import unnamed.CommenterView;
import unnamed.DebugFlags;
import unnamed.Localizer;
import weather.WeatherServer;
import yo.host.ui.options.comments.BlockedCommentersActivity;
import yo.lib.mp.model.commento.CommentsServer;
import yo.ui.settings.AboutActivity;
import yo.ui.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    @Test
    public void aboutBridgeGivesThePageItsTextsAndEnablesDebug() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The bridge is built from a set-up about activity because it reads strings and package
        // data through it.
        AboutJsBridge bridge = new AboutJsBridge(activity);
        assertEquals("Made in Russia with Love.", bridge.getMadeInRussia());
        assertTrue(bridge.getFacebookString().contains("facebook.com"));
        // In the default locale the social link text is filled and the forum string is empty; the
        // ru-rRU test below expects the reverse.
        assertEquals("", bridge.getForPdaString());
        // With the debug flag on, the version string gains a line break followed by the client id.
        DebugFlags.isDebug = true;
        assertTrue(bridge.getBuildVersion().endsWith("<br/>cid=" + ClientId.get()));
        DebugFlags.isDebug = false;
        // The app's own version, from its package.
        assertEquals("1.0", bridge.getBuildVersion());
        DebugFlags.enabled = false;
        // enableDebug finishes the activity at once, but the flag is set only by work posted to
        // the main looper, so the looper is idled before the flag is checked.
        bridge.enableDebug();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DebugFlags.enabled);
        DebugFlags.enabled = false;
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void aboutPageSpeaksTheDevicesLanguage() {
        AboutJsBridge bridge = new AboutJsBridge(Robolectric.buildActivity(AboutActivity.class).setup().get());
        // The ru-rRU resource qualifier makes the localizer pick ru_RU.
        assertEquals("ru_RU", Localizer.locale);
        assertEquals("", bridge.getFacebookString());
        assertTrue(bridge.getForPdaString().contains("4PDA"));
    }

    @Test
    public void blockedCommentersAreLoadedFromTheCommentsServerAndUnblocked() throws Exception {
        // Port 0 lets the system pick a free port, read back when the base URL is built. Backlog 0
        // uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ArrayList<String> bodies = new ArrayList<>();
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler runs on a server thread while the test thread reads the list, so
            // additions are synchronized on it.
            synchronized (bodies) {
                bodies.add(ex.getRequestURI().getPath() + " " + body);
            }
            // The blocked-list path answers with two commenters. Any other path, such as the
            // unblock call, gets a bare success object.
            byte[] answer = (ex.getRequestURI().getPath().equals("/api/commenter/blocked")
                    ? "{\"success\":true,\"commenters\":[{\"commenterHex\":\"a1\",\"name\":\"Ann\"},{\"commenterHex\":\"b2\",\"name\":\"Bob\"}]}"
                    : "{\"success\":true}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        // The real base URL is saved so the finally block can restore it for other tests.
        String saved = CommentsServer.INSTANCE.getBaseUrl();
        CommentsServer.INSTANCE.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // The stored token is expected in the body of every request checked below.
            AppSettings.putString("commenterToken", "t0");
            // Opened from the settings screen's account part.
            SettingsActivity settings = SettingsPageTest.start().get();
            ArrayList<View> found = new ArrayList<>();
            // Finds the entry by its visible text and clicks the first match.
            settings.getWindow().getDecorView().findViewsWithText(found, "Blocked commenters", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            // The click only records the started intent, so the activity is built from that intent
            // by hand.
            Intent intent = shadowOf(settings).getNextStartedActivity();
            BlockedCommentersActivity activity = Robolectric.buildActivity(BlockedCommentersActivity.class, intent).setup().get();
            // runUntil keeps processing until the asynchronous load has filled both items.
            WeatherServer.runUntil(() -> activity.items.size() == 2);
            // A RecyclerView creates no child rows until measured and laid out. An exact 480 by
            // 800 size leaves room for both rows so getChildAt finds them.
            activity.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            activity.list.layout(0, 0, 480, 800);
            assertEquals("Ann", ((TextView) activity.list.getChildAt(0)).getText().toString());
            assertEquals("Bob", ((TextView) activity.list.getChildAt(1)).getText().toString());
            assertEquals("/api/commenter/blocked {\"commenterToken\":\"t0\"}", bodies.get(0));

            // Clicking a row marks its item busy at once. After the unblock answer arrives the
            // item is removed, leaving only Bob.
            activity.list.getChildAt(0).performClick();
            assertTrue(activity.items.get(0).inProgress);
            WeatherServer.runUntil(() -> activity.items.size() == 1);
            assertEquals("Bob", activity.items.get(0).name);
            // The second request is the unblock call and carries the token together with the
            // clicked row's hex value.
            assertEquals("/api/commenter/unblock {\"commenterToken\":\"t0\",\"commenterHex\":\"a1\"}", bodies.get(1));
        } finally {
            CommentsServer.INSTANCE.setBaseUrl(saved);
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void captchaValueFromThePageEndsTheCaptchaActivity() {
        VKCaptchaWebViewActivity activity = Robolectric.buildActivity(VKCaptchaWebViewActivity.class).setup().get();
        // The callback is given no activity reference: it finds the running captcha activity
        // itself and finishes it with RESULT_OK and the token extra.
        new CaptchaResultCallback().onReceiveValue("token-1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("token-1", shadowOf(activity).getResultIntent().getStringExtra(VKCaptchaWebViewActivity.EXTRA_TOKEN));
    }

    @Test
    public void commenterErrorLeavesTheBusyStateAndRefreshesTheRow() {
        BlockedCommentersActivity activity = Robolectric.buildActivity(BlockedCommentersActivity.class).setup().get();
        // Two rows, of which only b starts busy.
        CommenterState a = new CommenterState("1", "a"), b = new CommenterState("2", "b");
        activity.items.add(a);
        activity.items.add(b);
        b.inProgress = true;
        ArrayList<Integer> changed = new ArrayList<>();
        // Records the start position of each item-changed notification, so "[1]" means exactly one
        // change at position 1.
        activity.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                changed.add(start);
            }
        });
        CommenterRef ref = new CommenterRef(new CommenterView(activity));
        // The index 1 passed with b is b's row position, and the handler notifies that row after
        // clearing the busy flag.
        new BlockedCommenterErrorHandler(b, ref, 1).onError(null, new RuntimeException("network"));
        assertFalse(b.inProgress);
        assertEquals("[1]", changed.toString());
        // Once the list is gone only the state is reset.
        a.inProgress = true;
        // A null listener means the list is gone: the handler still clears a's busy flag but sends
        // no notification, so the record stays "[1]".
        ref.listener = null;
        new BlockedCommenterErrorHandler(a, ref, 0).onError(null, new RuntimeException("network"));
        assertFalse(a.inProgress);
        assertEquals("[1]", changed.toString());
    }
}
