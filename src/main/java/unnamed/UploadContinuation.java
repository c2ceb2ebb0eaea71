/*
 * One object serves two callback interfaces, holding a target, a context and a timestamp. Built
 * with an Uploader and a TransportContext, it is a SynchronizationGuard critical section whose
 * execute passes them to UploaderAccess.g. Built with a ConfigFetchHandler and a HashMap, it is a
 * Task continuation whose then passes them to ConfigFetchHandler.e. Each constructor prepares only
 * one role, so calling the other role's method throws on the casts.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class UploadContinuation implements Continuation, SynchronizationGuard.CriticalSection {
    public final long timestamp;
    public final Object context;
    public final Object target;

    public UploadContinuation( Uploader uploader, TransportContext transportContext, long timestamp ) {
        target = uploader;
        context = transportContext;
        this.timestamp = timestamp;
    }

    @Override
    public Object then( Task task ) {
        return ConfigFetchHandler.e( (ConfigFetchHandler) target, timestamp, (HashMap) context, task );
    }

    @Override
    public Object execute() {
        return UploaderAccess.g( (Uploader) target, (TransportContext) context, timestamp );
    }

    public UploadContinuation( ConfigFetchHandler config, long timestamp, HashMap hash ) {
        target = config;
        this.timestamp = timestamp;
        context = hash;
    }
}
