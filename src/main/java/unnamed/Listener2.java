package unnamed;

// A watcher attached to a FlagState while its composable is shown.
public interface Listener2 {
}
