/*
 * Collects a flow in one of two modes chosen by variant. Variant 0 keeps one job in the holder's
 * field: each emitted value cancels the previous job and then launches a new one for that value.
 * Any other variant counts interaction events in three counters and sets the node's three flags to
 * "count above zero", calling io0.G only when a flag changed.
 */
package unnamed

import java.io.Serializable


class ScopedFlowCollector(
    val `$this_ScopedFlow`: Serializable,
    val `$owner`: Any?,
    val `$scope`: Any?,
    val `$action`: Any?,
    val variant: Int
) : uh1 {
    override suspend fun emit(t: Any?) {
        when (variant) {
            0 -> {
                val jobRef = `$this_ScopedFlow` as g34
                val scopeJob = jobRef.a as sd2?
                if (scopeJob != null) {
                    // The old job is cancelled before the new one is stored, so jobRef.a only
                    // holds the job for the latest value.
                    scopeJob.c(ChildCancelledException("Child of the scoped flow was cancelled"))
                    scopeJob.f0()
                }
                jobRef.a = ec2.E(`$owner` as aq0, null, p70(`$scope` as s70, `$action` as uh1, t, null), 1)
            }
            else -> {
                val interaction = t as a92
                val focusCount = `$scope` as e34
                val hoverCount = `$owner` as e34
                val pressCount = `$this_ScopedFlow` as e34
                // Each start event is paired with an end event. For example, two press starts
                // followed by one release leave pressCount at 1, so pressed stays true. Both jv3
                // and hv3 lower pressCount.
                when (interaction) {
                    is iv3 -> pressCount.a++
                    is jv3 -> pressCount.a--
                    is hv3 -> pressCount.a--
                    is s02 -> hoverCount.a++
                    is t02 -> hoverCount.a--
                    is zi1 -> focusCount.a++
                    is aj1 -> focusCount.a--
                }
                val pressed = pressCount.a > 0
                val hovered = hoverCount.a > 0
                val focused = focusCount.a > 0
                val node = `$action` as jw0
                var changed = false
                if (node.B != pressed) {
                    node.B = pressed
                    changed = true
                }
                if (node.C != hovered) {
                    node.C = hovered
                    changed = true
                }
                if (node.D != focused) {
                    node.D = focused
                    changed = true
                }
                // The call is skipped for events that leave all three flags as they were.
                if (changed) {
                    io0.G(node)
                }
            }
        }
    }
}
