/*
 * Adapts a framework Fragment's lifecycle to a Street View panorama fragment delegate reached
 * through IStreetViewPanoramaFragmentDelegate. Each lifecycle method forwards to the delegate. Any
 * RemoteException is logged and swallowed, so the hosting fragment keeps running. Methods that
 * carry state pass a fresh Bundle to the delegate, pairing it with the caller's Bundle through
 * zzcb.zzb before the call and in reverse order after it. The held Fragment is read only in
 * onCreate, where it supplies the panorama options. onInflate sends no options.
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
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;

import unnamed.RemoteExceptionLogger;

final class zzao implements StreetViewLifecycleDelegate {
    private final Fragment zza;
    private final IStreetViewPanoramaFragmentDelegate zzb;

    public zzao(Fragment fragment, IStreetViewPanoramaFragmentDelegate streetViewFragmentDelegate) {
        super();
        // Null checks at construction let every later method use both fields without checks.
        this.zzb = Preconditions.checkNotNull(streetViewFragmentDelegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        try {
            // The delegate receives a zzan built from this adapter and the callback, not the
            // callback itself.
            this.zzb.getStreetViewPanoramaAsync(new zzan(this, callback));
        } catch (RemoteException e) {
            // On failure the error is only logged; the caller is not told.
            RemoteExceptionLogger.log(e);
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            Bundle arguments = this.zza.getArguments();
            // Panorama options travel under the "StreetViewPanoramaOptions" key and are copied
            // into the delegate Bundle only when the fragment's arguments contain it.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                zzcb.zzc(delegateBundle, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }

            this.zzb.onCreate(delegateBundle);
            // Reached only after a normal return from the delegate; a RemoteException skips this
            // reverse copy.
            zzcb.zzb(delegateBundle, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            IObjectWrapper wrapper = this.zzb.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), delegateBundle);
            zzcb.zzb(delegateBundle, savedInstanceState);
            // The delegate returns a wrapped object that is unwrapped back to a View.
            return ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            // A failed remote call gives the fragment a null view rather than an exception.
            return null;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroy() {
        // Parameterless lifecycle calls forward directly; on a RemoteException the method logs and
        // returns normally.
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        try {
            Bundle delegateBundle = new Bundle();
            zzcb.zzb(savedInstanceState, delegateBundle);
            // Options are passed as null here, so panorama options reach the delegate only through
            // the fragment arguments read in onCreate.
            this.zzb.onInflate(ObjectWrapper.wrap(activity), null, delegateBundle);
            zzcb.zzb(delegateBundle, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onLowMemory() {
        try {
            // Forwarded as-is; a failure here is logged like every other call.
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle delegateBundle = new Bundle();
            // outState and the fresh Bundle are paired before the save and in reverse after it,
            // matching onCreate and onCreateView.
            zzcb.zzb(outState, delegateBundle);
            this.zzb.onSaveInstanceState(delegateBundle);
            zzcb.zzb(delegateBundle, outState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }

    @Override  // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStop() {
        try {
            // onStart and onStop carry no state, so neither needs the Bundle pairing used by the
            // state-carrying methods.
            this.zzb.onStop();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            return;
        }
    }
}
