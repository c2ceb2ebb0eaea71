/*
 * Checks that a SkinTheme built for a given device type creates its fonts and drawables and
 * applies named styles to widgets. The theme helper fills a fresh asset atlas with the textures
 * the styles look up, then hands it to a DisplayScaler built with 2f. The first test styles a
 * button, rails on phone and tablet, and a phone inspector. The second styles a TV popup docked
 * left, and applies the time bar style twice to show it does not stack.
 */
package yo.landscapeui;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Assets;
import unnamed.Button;
import unnamed.Dialog;
import unnamed.Direction;
import unnamed.DisplayInfo;
import unnamed.DeviceType;
import unnamed.DisplayScaler;
import unnamed.PhoneInspector;
import unnamed.Rail;
import unnamed.SkinBuilder;
import unnamed.SkinTheme;
import unnamed.StateSkin;
import unnamed.Texture;
import unnamed.TimeView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkinTest {
    /**
     * Builds a theme for the given device type over a new Assets whose atlas holds the seven named
     * 64×64 textures, so every style lookup in these tests finds its texture.
     */
    private static SkinTheme theme(DeviceType type) {
        Assets assets = new Assets();
        for (String n : new String[]{"round-rect", "round-rect-inverted", "rect", "round-tab", "round-tab-inverted", "time-stripe-round", "live-button-up"}) {
            assets.getAtlas().add(new Texture(n, 64, 64));
        }
        return new SkinTheme(new DisplayScaler(assets, 2f), type);
    }

    @Test
    public void themeBuildsFontsAndStylesAndAppliesThemToWidgets() {
        SkinTheme t = theme(DeviceType.PHONE);
        assertEquals(30, t.titleFont.size);
        assertEquals(58, t.clockFont.size);
        assertEquals(32, t.bodyFont.size);
        assertEquals(32f, t.roundRectInvertedDrawable.insets.left, 0f);
        assertNotNull(t.getStyle("RsButton", "game-button"));
        assertNotNull(t.getStyle("WallpaperLandscapePanel", null));

        // A game button: the base RsButton recipe, then the refinement.
        Button b = new Button();
        b.setLabelText("Play");
        // The style pair is the widget kind and a refinement; passing null as the refinement, as
        // below, asks for the base style alone.
        t.applyStyle(b, "RsButton", "game-button");
        assertEquals(120f, b.minWidth, 0f);
        assertEquals(16f, b.paddingTop, 0f);
        assertEquals(32f, b.paddingLeft, 0f);
        assertEquals("Play", b.getLabelText());
        assertEquals(0.8f, b.skin.alpha, 0f);
        assertSame(t.roundRectDrawable, ((SkinBuilder) b.skin.drawable).patch);
        // The skin must be the first child so it is drawn behind the label, and the label must be
        // a child exactly once.
        assertSame(b.skin, b.getChildren().get(0));
        assertEquals(1, b.getChildren().stream().filter(c -> c == b.label).count());
        // Width is only known after validate; the test expects 128 here, not the 120 set as
        // minWidth.
        b.validate();
        assertEquals(128f, b.width, 0f);

        // Phones keep a rail's spacing; tablets get 4 units of it.
        Rail phoneRail = new Rail();
        t.applyStyle(phoneRail, "TimeIndicator", null);
        assertEquals(0f, phoneRail.gap, 0f);
        Rail tabletRail = new Rail();
        // The tablet theme is built from the same scaler factor, so the 4 units of spacing become
        // 8 (4 × 2).
        theme(DeviceType.TABLET).applyStyle(tabletRail, "TimeIndicator", null);
        assertEquals(8f, tabletRail.gap, 0f);

        PhoneInspector inspector = new PhoneInspector();
        t.applyStyle(inspector, "PhoneInspector", "background");
        assertSame(t.regularFont, inspector.lineColor);
        assertNotNull(inspector.skin);
    }

    @Test
    public void tvPopupDockedLeftGetsSquareCornersAndTimeBarKeepsOneStripe() {
        SkinTheme tv = theme(DeviceType.TV);
        Dialog popup = new Dialog();
        popup.alignedLeft = true;
        // alignedLeft is set before styling because the style reads it to choose which corners
        // stay square.
        tv.applyStyle(popup, "DayTile", null);
        SkinBuilder body = (SkinBuilder) popup.skin.drawable;
        assertTrue(body.squareCorners.contains(Direction.BOTTOM_LEFT));
        assertFalse(body.squareCorners.contains(Direction.TOP_LEFT));
        StateSkin tabs = popup.stateSkin;
        assertTrue(((SkinBuilder) tabs.back.drawable).squareCorners.contains(Direction.TOP_LEFT));
        assertTrue(popup.showFocusedSkin);

        // The TimeView gets phone display info while the theme is for TV; the expected height of
        // 140 holds for that mix.
        TimeView time = new TimeView(new DisplayInfo(DeviceType.PHONE));
        tv.applyStyle(time, "TimeBar", null);
        // Applied a second time on purpose: the time text must still hold one stripe child, the
        // same object as its stripe field.
        tv.applyStyle(time, "TimeBar", null);
        assertEquals(1, time.timeText.getChildren().size());
        assertSame(time.timeText.stripe, time.timeText.getChildren().get(0));
        assertEquals(140f, time.height, 0f);
        assertEquals(1f, time.seekBar.thumb.scaleX, 0f);
    }
}
