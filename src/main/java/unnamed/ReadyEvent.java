package unnamed;

// Something became ready.
public class ReadyEvent {
}
