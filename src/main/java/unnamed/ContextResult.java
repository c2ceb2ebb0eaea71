package unnamed;

// What a composition hands its context on lookup and exit.
public class ContextResult {
}
