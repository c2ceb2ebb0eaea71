package unnamed

// The animation names of a spine object.
class SpineAnimationNames(@JvmField val names: Array<String>) : AnimationNames()
