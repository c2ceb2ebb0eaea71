package unnamed;

// Handles a message.
public interface MessageHandler {
    void handle(Message message);
}
