package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view data kept outside the views (weakly), and the attribute data views save for inspection.
 */
public final class ViewTagCache {
    /**
     * Weak keys let a view be collected while it is still mapped.
     */
    public static final WeakHashMap tags = new WeakHashMap();

    public static void saveAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        // saveAttributeDataForStyleable exists from API 29; earlier versions save nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }

    // The window insets each view last received.
    public static final WeakHashMap cache = new WeakHashMap();
}
