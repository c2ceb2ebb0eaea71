package unnamed;

// Collects values by sending them to a producer's channel.
public final class ChannelSink implements ValueCollector {
    public final ProducerHandle producer;

    public ChannelSink(ProducerHandle producer) {
        this.producer = producer;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<Object> continuation) {
        // Returns what send returns, the suspension marker included, so the caller suspends with
        // it.
        return producer.send(value, continuation);
    }
}
