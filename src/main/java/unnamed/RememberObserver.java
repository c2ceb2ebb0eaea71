package unnamed;

/**
 * An object told when a composition remembers, forgets or abandons it.
 */
public interface RememberObserver extends androidx.compose.runtime.RememberObserver {
}
