package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Runs queued steps in order. A step may block the queue (setBlocked(true)) until it ends; steps
 * queued meanwhile wait in deferred and go first when the blocking step is disposed. pending and
 * scheduled hold named events waiting for their time.
 */
public final class ScriptQueue {
    public final int capacity;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> deferred = new ArrayList<>();
    // The steps waiting to run (the same list as items).
    public final ArrayList<Object> commands = items;
    public final ArrayList<Object> pending = new ArrayList<>();
    public final LinkedHashMap<String, Long> scheduled = new LinkedHashMap<>();
    // Events that run now.
    public final ArrayList<Object> running = new ArrayList<>();
    public boolean blocked;

    public ScriptQueue(int capacity) {
        this.capacity = capacity;
    }

    // Drops every waiting step.
    public void cancel() {
        items.clear();
        deferred.clear();
        pending.clear();
        scheduled.clear();
    }

    public void add(Object step) {
        (blocked ? deferred : items).add(step);
        // flush returns at once while the queue is blocked.
        flush();
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /** Runs the queued steps until one blocks the queue. */
    public void flush() {
        while (!blocked && !items.isEmpty()) {
            // The step is removed before it runs, so a step that adds more steps or blocks the
            // queue sees the queue without itself.
            Object step = items.remove(0);
            if (step instanceof Runnable) ((Runnable) step).run();
            else if (step instanceof Callback0) ((Callback0) step).invoke();
        }
    }

    // Whether an event of that name waits or runs (the arena drops a cancelled one from both lists).
    public boolean has(String name) {
        // Anything in pending or running that is not a QueueEvent throws ClassCastException.
        for (Object event : pending) if (((QueueEvent) event).name.equals(name)) return true;
        for (Object event : running) if (((QueueEvent) event).name.equals(name)) return true;
        return false;
    }

    // Queues a named event (such as "rain") to run after delayMs.
    public void add(QueueEvent event, long delayMs) {
        // A second event with the same name replaces the delay in scheduled, but it is added to
        // pending again.
        scheduled.put(event.name, delayMs);
        pending.add(event);
    }
}
