package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// The body of a launched effect, run in the effect's scope.
abstract class EffectBlock : suspend (CoroutineScope) -> Unit
