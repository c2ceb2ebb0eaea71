package unnamed

// Holds the animator a composable runs.
class AnimationHolder(var animatable: Any?)
