package unnamed

import kotlinx.coroutines.flow.FlowCollector

// The renamed kotlinx flow collector.
typealias uh1 = FlowCollector<Any?>
