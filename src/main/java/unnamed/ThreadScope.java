/*
 * Gives each thread a single token, created lazily around that thread and kept in a thread-local,
 * so repeat calls on the same thread return the same object.
 */
package unnamed;

public abstract class ThreadScope {

  public static final ThreadLocal threadLocal = new ThreadLocal();


  public static ThreadToken getCurrent() {
    ThreadLocal threadLocal = ThreadScope.threadLocal;
    ThreadToken token = (ThreadToken) threadLocal.get();

    if (token == null) {
      token = new JvmThreadToken(Thread.currentThread());
      threadLocal.set(token);
    }
    return token;
  }
}
