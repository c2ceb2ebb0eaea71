/*
 * Relays each location update to a zzaj listener through zza.zzd, logging any RemoteException
 * instead of throwing it.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import unnamed.RemoteExceptionLogger;

final class zzl implements LocationSource.OnLocationChangedListener {
    final com.google.android.gms.maps.internal.zzaj zza;

    /**
     * The owner argument is not stored; only the listener is kept.
     */
    public zzl(zzt owner, com.google.android.gms.maps.internal.zzaj paramUsificationLocationChangedListenerNative) {
        this.zza = paramUsificationLocationChangedListenerNative;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.zza.zzd(location);
        } catch (RemoteException e) {
            RemoteExceptionLogger.log(e);
        }
    }
}
