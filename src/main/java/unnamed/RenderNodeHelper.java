/*
 * Static one-line wrappers around Android platform calls on RenderNode, MotionEvent,
 * PropertyMapper, NotificationManager and Window. Each forwards its arguments unchanged, or
 * supplies a fixed constant such as zero or a package name. Every wrapped call needs API level 29
 * (Android 10) or higher, so callers must check the SDK level first.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inspector.PropertyMapper;

public abstract class RenderNodeHelper {
    public static void resetRotationY(RenderNode rn) { rn.setRotationY(0f); }
    public static void resetTranslationX(RenderNode rn) { rn.setTranslationX(0f); }
    public static void applyPosition(RenderNode rn, int l, int t, int r, int b) {
        rn.setPosition(l, t, r, b);
    }
    public static void applyRotationZ(RenderNode rn, float rz) { rn.setRotationZ(rz); }
    /**
     * Both raw-coordinate getters read pointer index 0 only, in screen coordinates rather than
     * view coordinates.
     */
    public static float getRawX(MotionEvent ev) { return ev.getRawX(0); }
    public static float getRawY(MotionEvent ev) { return ev.getRawY(0); }
    /**
     * Maps the value under the inspector property name "iconPadding".
     */
    public static int mapIconPadding(PropertyMapper m, int p) { return m.mapInt("iconPadding", p); }
    public static void applyElevation(RenderNode rn, float e) { rn.setElevation(e); }
    public static void applyAmbientShadow(RenderNode rn, int c) { rn.setAmbientShadowColor(c); }
    public static void applySpotShadow(RenderNode rn, int c) { rn.setSpotShadowColor(c); }
    /**
     * Registers a fixed package name as this app's notification delegate.
     */
    public static void setGmsNotificationDelegate(NotificationManager nm) { nm.setNotificationDelegate("com.google.android.gms"); }
    public static void disableNavigationBarContrast(Window w) { w.setNavigationBarContrastEnforced(false); }
    public static void enableNavigationBarContrast(Window w) { w.setNavigationBarContrastEnforced(true); }
}
