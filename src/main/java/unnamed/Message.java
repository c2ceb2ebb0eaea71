package unnamed;

// An event carrying a payload.
public class Message extends NamedPlaceholder {
    public Object payload;

    public Message(String type) {
        super(type);
    }
}
