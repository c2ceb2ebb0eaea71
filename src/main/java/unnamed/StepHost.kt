package unnamed

// The script that runs animation steps: its actor and the actor's track player.
class StepHost(@JvmField val actor: Any?, @JvmField val animation: AnimationTrackPlayer)
