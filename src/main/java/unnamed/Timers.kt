package unnamed

import android.os.Handler
import android.os.Looper

// Delayed runs on a handler's thread, cancelled by id; main runs on the main thread.
class Timers(private val handler: Handler) {
    private val runs = HashMap<Int, Runnable>()
    private var lastId = 0

    fun schedule(delayMs: Long, action: Runnable): TimerHandle {
        // Ids start at 1 and grow by one per call, so each handle stays unique for this Timers.
        val id = ++lastId
        // The entry is dropped before the action runs, so a cancel after it has fired finds
        // nothing and does nothing.
        val run = Runnable { runs.remove(id); action.run() }
        runs[id] = run
        handler.postDelayed(run, delayMs)
        return TimerHandle(id)
    }

    fun cancel(id: Int) {
        runs.remove(id)?.let { handler.removeCallbacks(it) }
    }

    companion object {
        @JvmField val main = Timers(Handler(Looper.getMainLooper()))
    }
}
