/*
 * Returns the native spine entry point after calling NativeSpineHolder.instance(), for other
 * classes in this package.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.NativeSpine;
import unnamed.NativeSpineHolder;

public final class CppSpineCompositeSkinKt {
    static final NativeSpine getSpine() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE;
    }
}
