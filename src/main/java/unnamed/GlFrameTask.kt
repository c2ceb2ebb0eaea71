package unnamed

// Waits for the next GL frame; pending is done once it is drawn.
class GlFrameTask(@JvmField val pending: WorkerJob)
