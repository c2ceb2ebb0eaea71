package unnamed;

import java.util.ArrayList;

// A source that delivers queued messages to its readers.
public class MessageSource extends ClosableSource {
    public final ArrayList<QueuedMessage> delivered = new ArrayList<>();

    public void deliver(QueuedMessage message) {
        if (!closed) delivered.add(message);
    }
}
