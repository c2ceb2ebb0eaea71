package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

// A cancellable continuation with a two-step resume: E reserves the resume, n completes it.
public class g50 extends CancellableContinuationImpl<Object> {
    public g50(Continuation<Object> delegate) {
        super(delegate, 1);
    }

    // A Failure value resumes with its exception; null when already resumed or cancelled.
    public final ResumeToken E(Object value, Object idempotent) {
        // The token must be passed to n to finish the resume. Null means there is nothing to
        // complete.
        Object token = tryResume(value, idempotent);
        return token == null ? null : new ResumeToken(token);
    }

    public final void n(ResumeToken token) {
        completeResume(token.token);
    }
}
