/*
 * Immutable value that holds the outcome of a resumed continuation: its result, the cancel handler
 * and cancellation callback, an idempotent-resume token and the cause when cancelled. copy builds
 * a changed instance, while equals, hashCode and toString each use all five fields.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    // bits set in mask keep the original values instead of the given ones
    public static CompletedContinuation copy(CompletedContinuation copy, CancelHandler cancelHandler, Throwable cause, int mask) {
        Object resultNew = copy.result;
        // Only cancelHandler (bit 2) and cancelCause (bit 16) can be replaced; result,
        // onCancellation and idempotentResume always come from copy. With mask 2 and a new cause
        // c, the result keeps the old handler and takes c.
        CancelHandler cancelHandlerNew = (mask & 2) != 0 ? copy.cancelHandler : cancelHandler;
        Function3 onCancellationNew = copy.onCancellation;
        Object idempotentResumeNew = copy.idempotentResume;
        Throwable causeNew = (mask & 16) != 0 ? copy.cancelCause : cause;
        return new CompletedContinuation(resultNew, cancelHandlerNew, onCancellationNew, idempotentResumeNew, causeNew);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        int hash = 0;
        // Combines the five field hashes as (((r*31+h)*31+o)*31+i)*31+c, where a null field counts
        // as 0 and int overflow simply wraps.
        int code = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        code = (code + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 onCancellation = this.onCancellation;
        code = (code + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        result = this.idempotentResume;
        code = (code + (result == null ? 0 : result.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            hash = cause.hashCode();
        }

        return code + hash;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;

        if(!(o instanceof CompletedContinuation))
            return false;

        CompletedContinuation temp = (CompletedContinuation)o;

        // Compares the fields with null-aware equality, the same fields that hashCode uses, so
        // equal objects hash alike.
        if(!Objects2.areEqual(this.result, temp.result))
            return false;

        if(!Objects2.areEqual(this.cancelHandler, temp.cancelHandler))
            return false;

        if(!Objects2.areEqual(this.onCancellation, temp.onCancellation))
            return false;

        if(!Objects2.areEqual(this.idempotentResume, temp.idempotentResume))
            return false;

        if(!Objects2.areEqual(this.cancelCause, temp.cancelCause))
            return false;

        return true;
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // bits set in mask leave the matching arguments at null
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
        // idempotentResume is always null here. For example, mask 6 drops both cancelHandler and
        // onCancellation but keeps cancelCause, and bit 8 has no effect.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }
}
