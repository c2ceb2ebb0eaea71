package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

// The producer side of a buffered flow: values sent here go to the flow's channel.
public final class ProducerHandle {
    /**
     * Sends go to the channel of the scope that started the flow.
     */
    public final ProducerScope<Object> scope;

    public ProducerHandle(ProducerScope<Object> scope) {
        this.scope = scope;
    }

    /**
     * scope.send may suspend when the buffer is full. Its result is passed through
     * CoroutineSuspended.toProject.
     */
    public Object send(Object value, kotlin.coroutines.Continuation<Object> continuation) {
        return CoroutineSuspended.toProject(scope.send(value, (kotlin.coroutines.Continuation) continuation));
    }
}
