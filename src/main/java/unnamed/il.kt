package unnamed

import androidx.compose.animation.core.AnimationSpec

// The renamed animation spec of a float.
typealias il = AnimationSpec<Float>
