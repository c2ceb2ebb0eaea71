package unnamed

// Completes surfaceTask when the GL surface is created; it is cleared after the first time.
class GlSurfaceCreatedTask(@JvmField var surfaceTask: WorkerJob?) : WorkerJob()
