package unnamed;

// What a started piece of work waits for.
public class Wait {
}
