/*
 * Reports whether a task scope is still active, through kotlinx isActive.
 */
package unnamed

import kotlinx.coroutines.isActive

object TaskScopes {
    fun isActive(scope: TaskScope): Boolean = scope.isActive
}
