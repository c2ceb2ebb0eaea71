/*
 * Holds the fields every credential request option shares, all final and fixed at construction;
 * subclasses hand everything to the one constructor, which stores each argument as given without
 * checking or copying it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

/**
 * A credential request option: its kind, request and query data, type, allowed providers and
 * flags.
 */
public abstract class RequestBase {
    public final int kind;
    public final Bundle requestData;
    public final Bundle candidateQueryData;
    public final String type;
    /**
     * A raw Set whose element type is not fixed here; the caller's own set object is kept.
     */
    public final Set allowedProviders;
    public final boolean isSystemProviderRequired;
    public final boolean isAutoSelectAllowed;

    public RequestBase(int kind, Bundle requestData, Bundle candidateQueryData, String type, Set allowedProviders, boolean isSystemProviderRequired, boolean isAutoSelectAllowed) {
        this.kind = kind;
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.type = type;
        this.allowedProviders = allowedProviders;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
    }
}
