package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that owns work started for a screen.
 */
public interface ProjectHolder extends CoroutineScope {
}
