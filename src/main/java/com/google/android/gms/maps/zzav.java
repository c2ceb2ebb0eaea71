/*
 * Adapts a host Fragment's lifecycle to a remote IMapFragmentDelegate by forwarding each callback
 * to the delegate, wrapping Android objects with ObjectWrapper where the interface needs them.
 * Each method that carries a Bundle builds a fresh one and calls zzcb.zzb from the caller's Bundle
 * into it. It then makes the remote call with the fresh Bundle and calls zzcb.zzb in the reverse
 * direction, so the delegate's output can reach the caller's Bundle. Every RemoteException is
 * logged and swallowed, so a failed remote call never propagates into the Fragment lifecycle;
 * onCreateView then returns null.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;

import unnamed.RemoteExceptionLogger;

final class zzav implements MapLifecycleDelegate {
    /**
     * Receives every forwarded call; it is set once in the constructor and is non-null afterwards.
     */
    private final IMapFragmentDelegate zzb;
    private final Fragment zza;

    public zzav(Fragment fragment, IMapFragmentDelegate mapFragmentDelegate) {
        // checkNotNull throws for a null argument, so a bad construction fails here and not on the
        // first lifecycle call; the delegate is checked before the fragment.
        this.zzb = Preconditions.checkNotNull(mapFragmentDelegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onInflate(Activity activity, Bundle savedInstanceState, Bundle extras) {
        // This read sits outside the try, so savedInstanceState must be non-null here; a missing
        // "MapOptions" entry gives null options, which are passed on unchanged.
        GoogleMapOptions options = (GoogleMapOptions) savedInstanceState.getParcelable("MapOptions");
        try {
            Bundle args = new Bundle();
            zzcb.zzb(extras, args);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), options, args);
            // This runs after the remote call so that what the delegate left in args can flow back
            // to extras.
            zzcb.zzb(args, extras);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle args = new Bundle();
            zzcb.zzb(savedInstanceState, args);
            Bundle arguments = this.zza.getArguments();
            // Options are injected only when the Fragment has arguments holding that key; with
            // null arguments or no key, args carries only what came from the saved state.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzcb.zzc(args, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.zzb.onCreate(args);
            // This must follow the remote onCreate so it sees the delegate's changes to args.
            zzcb.zzb(args, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle args = new Bundle();
            zzcb.zzb(savedInstanceState, args);
            // Allow all operations while the remote view is created, then restore the previous policy.
            StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
            StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(old).permitAll().build();
            StrictMode.setThreadPolicy(newPolicy);
            IObjectWrapper view;
            try {
                view = this.zzb.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), args);
            } finally {
                // The restore is inside finally, so the earlier policy comes back even if the
                // remote call throws.
                StrictMode.setThreadPolicy(old);
            }
            zzcb.zzb(args, savedInstanceState);
            // unwrap turns the remote IObjectWrapper back into the View the Fragment will attach.
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
            // Null signals to the Fragment that no view was created.
            return null;
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The callback is wrapped in zzau before it crosses to the delegate; it is not invoked
            // here.
            this.zzb.getMapAsync(new zzau(this, callback));
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle saved = new Bundle();
            zzcb.zzb(outState, saved);
            this.zzb.onSaveInstanceState(saved);
            // This must follow the remote onSaveInstanceState so it sees what the delegate wrote
            // into saved.
            zzcb.zzb(saved, outState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    /**
     * Forwards entry into ambient mode, using the same Bundle round trip as onCreate.
     */
    public final void zza(Bundle savedInstanceState) {
        try {
            Bundle args = new Bundle();
            zzcb.zzb(savedInstanceState, args);
            this.zzb.onEnterAmbient(args);
            zzcb.zzb(args, savedInstanceState);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }

    /**
     * Forwards exit from ambient mode; no Bundle is involved.
     */
    public final void zzb() {
        try {
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }
}
