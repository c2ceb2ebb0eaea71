package unnamed

// Waits for the GL surface; pending is done once it is there (unless cancelled).
class GlSurfaceTask(@JvmField val pending: WorkerJob) : WorkerJob()
