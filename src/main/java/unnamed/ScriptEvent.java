package unnamed;

// An event of a running script.
public class ScriptEvent {
}
