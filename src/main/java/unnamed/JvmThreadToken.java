/*
 * Identifies one JVM thread by reference; isCurrent() compares it with the calling thread, and
 * toString() shows the thread's name.
 */
package unnamed;

// The token of a JVM thread.
public final class JvmThreadToken extends ThreadToken {
    public final Thread thread;

    public JvmThreadToken(Thread thread) {
        this.thread = thread;
    }

    @Override
    public boolean isCurrent() {
        return Thread.currentThread() == thread;
    }

    @Override
    public String toString() {
        return "JvmThreadToken(" + thread.getName() + ")";
    }
}
