/*
 * Adapts a framework Fragment's lifecycle to a map fragment delegate reached through
 * IMapFragmentDelegate. Each lifecycle method forwards to the delegate. Any RemoteException is
 * logged and swallowed, so the hosting fragment never sees it. Methods that carry state build a
 * fresh Bundle, pass it and the caller's Bundle to zzcb.zzb before the delegate call and again in
 * reverse order after it. The caller's Bundle object itself is never handed to the delegate. The
 * held Fragment is read only in onCreate, to pick up map options from its arguments.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;

import unnamed.RemoteExceptionLogger;

final class zzae implements MapLifecycleDelegate {
    private final Fragment zza;
    private final IMapFragmentDelegate zzb;

    public zzae(Fragment fragment, IMapFragmentDelegate mapFragmentDelegate) {
        super();
        // Both references are null-checked here, so every later method can use them without
        // checks; a null argument fails at construction rather than on the first lifecycle call.
        this.zzb = Preconditions.checkNotNull(mapFragmentDelegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The callback is not given to the delegate directly; the delegate receives a zzad
            // built from this adapter and the callback.
            this.zzb.getMapAsync(new zzad(this, callback));
        } catch (RemoteException e) {
            // If the remote call fails, the failure is only logged and nothing is signalled to the
            // caller.
            RemoteExceptionLogger.log(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            Bundle arguments = this.zza.getArguments();
            // Options are copied from the fragment's arguments only when the "MapOptions" key is
            // present; otherwise the delegate gets only what the saved-state copy put in its
            // Bundle.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzcb.zzc(delegateBundle, "MapOptions", arguments.getParcelable("MapOptions"));
            }

            this.zzb.onCreate(delegateBundle);
            // This runs only if the delegate call returned normally; on a RemoteException the
            // reverse copy is skipped.
            zzcb.zzb(delegateBundle, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            IObjectWrapper wrapper = this.zzb.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), delegateBundle);
            zzcb.zzb(delegateBundle, savedInstanceState);
            // The delegate answers with a wrapped object, which is unwrapped back to a View here.
            return ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            // A failed remote call yields a null view instead of an exception.
            return null;
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // The options are read from attrs under the same "MapOptions" key that onCreate reads from
        // arguments; if the key is absent the cast yields null and null options reach the
        // delegate. This read sits outside the try, so only the delegate call below has its
        // RemoteException caught.
        GoogleMapOptions options = ((GoogleMapOptions) attrs.getParcelable("MapOptions"));

        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), options, delegateBundle);
            zzcb.zzb(delegateBundle, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle delegateBundle = new Bundle();
            // outState is paired with the fresh Bundle before the save and in reverse after it,
            // the same pairing every Bundle-carrying method here uses.
            zzcb.zzb(outState, delegateBundle);
            this.zzb.onSaveInstanceState(delegateBundle);
            zzcb.zzb(delegateBundle, outState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    /**
     * Forwards entry into ambient mode with the same fresh-Bundle pairing as the lifecycle
     * methods; unlike them it is not an interface override.
     */
    public final void zza(Bundle bundle) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(bundle, delegateBundle);
            this.zzb.onEnterAmbient(delegateBundle);
            zzcb.zzb(delegateBundle, bundle);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    /**
     * Forwards the exit from ambient mode; no Bundle is involved, so no copying is done.
     */
    public final void zzb() {
        try {
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }
}
