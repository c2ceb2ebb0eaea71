/*
 * Tests that the map lifecycle wrappers zzae, zzav, zzao and zzl pass each callback to a delegate
 * interface. Each delegate is a dynamic proxy that appends the method name to calls and its
 * arguments to args. When failing is set, every delegate call throws RemoteException after it is
 * recorded. onCreateView answers with createdView wrapped in an ObjectWrapper, so the tests can
 * check that the wrappers hand back the unwrapped view.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.*;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.internal.zzcb;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapLifecycleDelegatesTest {
    /**
     * calls and args grow together, so the same index gives a call's name and its arguments; a
     * call with no arguments records a null array.
     */
    final List<String> calls = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();
    boolean failing;
    Object createdView;

    // A delegate of the given interface that records each call and fails with RemoteException when asked.
    <T> T delegate(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            calls.add(m.getName());
            args.add(a);
            if (failing) throw new RemoteException("gone");
            // onCreateView on these delegates returns an IObjectWrapper, so the view is wrapped
            // here and the wrapper is expected to unwrap it.
            if (m.getName().equals("onCreateView")) return ObjectWrapper.wrap(createdView);
            // A proxy must not return null for a primitive boolean result, since unboxing it would
            // throw; void and object results take null.
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void mapFragmentDelegateGetsEveryLifecycleCallAndMapOptions() {
        android.app.Fragment fragment = new android.app.Fragment();
        Bundle arguments = new Bundle();
        GoogleMapOptions options = new GoogleMapOptions().zOrderOnTop(true);
        // The wrapper is expected to copy the fragment's "MapOptions" argument into the bundle it
        // gives the delegate's onCreate.
        arguments.putParcelable("MapOptions", options);
        fragment.setArguments(arguments);
        zzae lifecycle = new zzae(fragment, delegate(IMapFragmentDelegate.class));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        createdView = new View(activity);

        lifecycle.onCreate(new Bundle());
        // onCreate is the first recorded call, so its first argument is the bundle that reached
        // the delegate.
        Bundle delegateBundle = (Bundle) args.get(0)[0];
        assertTrue(((GoogleMapOptions) zzcb.zza(delegateBundle, "MapOptions")).getZOrderOnTop());
        assertSame(createdView, lifecycle.onCreateView(null, null, new Bundle()));
        lifecycle.onStart();
        lifecycle.onResume();
        lifecycle.onPause();
        lifecycle.onSaveInstanceState(new Bundle());
        lifecycle.onStop();
        lifecycle.onDestroyView();
        lifecycle.onDestroy();
        lifecycle.onLowMemory();
        // As the expected list shows, zza reaches the delegate as onEnterAmbient and zzb as
        // onExitAmbient.
        lifecycle.zza(new Bundle());
        lifecycle.zzb();
        assertEquals(List.of("onCreate", "onCreateView", "onStart", "onResume", "onPause", "onSaveInstanceState", "onStop",
                "onDestroyView", "onDestroy", "onLowMemory", "onEnterAmbient", "onExitAmbient"), calls);
    }

    @Test
    public void remoteFailuresAreSwallowedAndGiveNoView() {
        // Every delegate call now throws, and the test passes only if none of the wrappers lets
        // the RemoteException escape.
        failing = true;
        Fragment fragment = new Fragment();
        zzav support = new zzav(fragment, delegate(IMapFragmentDelegate.class));
        support.onCreate(null);
        support.onResume();
        assertNull(support.onCreateView(null, null, null));
        zzao street = new zzao(new android.app.Fragment(), delegate(IStreetViewPanoramaFragmentDelegate.class));
        street.onStart();
        street.onStop();
        assertNull(street.onCreateView(null, null, null));
        // Calls still show up because the proxy records each one before it throws, and
        // onCreateView appears twice, once for each wrapper.
        assertEquals(List.of("onCreate", "onResume", "onCreateView", "onStart", "onStop", "onCreateView"), calls);
    }

    @Test
    public void inflateWithoutAttributesThrowsBeforeReachingDelegate() {
        zzav support = new zzav(new Fragment(), delegate(IMapFragmentDelegate.class));
        // With null attributes the NullPointerException comes before any delegate call, as the
        // empty calls list confirms.
        assertThrows(NullPointerException.class, () -> support.onInflate(null, null, null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void locationUpdatesReachTheListener() {
        zzl listener = new zzl(null, delegate(zzaj.class));
        Location location = new Location("gps");
        location.setLatitude(51.5);
        listener.onLocationChanged(location);
        failing = true;
        // The second update fails in the delegate, yet it is still recorded and does not reach the
        // test.
        listener.onLocationChanged(location);
        assertEquals(List.of("zzd", "zzd"), calls);
        // The same Location object reaches the delegate, so no copy is made on the way.
        assertSame(location, args.get(0)[0]);
    }
}
