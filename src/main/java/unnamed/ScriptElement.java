/*
 * Base type for script elements. It exposes frame hooks through tick and tickWithDelta, and a
 * dispose that runs once, notifies lifecycle listeners and resumes the owning script's queue. The
 * script field must be assigned before dispose runs.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ScriptElement {

  public boolean disposed;
  public ActionCallback script;
  public boolean finished;
  public TypeRef kClass = ClassRegistry.get(getClass());

  public boolean enabled = true;

  public final TickQueue lifecycle;

  {
    lifecycle = new TickQueue(false);
  }


  public ScriptElement() {
    new Exception();
  }

  public void onStart() {
  }

  public void onFrame() {
  }

  public void onLateFrame() {
  }

  public void onDispose() {
  }

  /**
   * The disposed flag is set first, so a nested dispose does nothing. Then onDispose runs, then
   * listeners, then, if the script is running and not cancelled, deferred items move to the front
   * of the queue in their order before it is unblocked and flushed. With no script assigned,
   * requireScript throws.
   */
  public void dispose() {
    if (!this.disposed) {
      this.disposed = true;
      onDispose();
      lifecycle.dispatch(this);
      ActionCallback script = this.requireScript();
      if (!script.cancelled && script.running) {
        ScriptQueue queue = script.getActionQueue();
        queue.getClass();
        ArrayList from = queue.deferred;
        queue.items.addAll(0, from);
        from.clear();
        queue.setBlocked(false);
        queue.flush();
      }
    }
  }

  /**
   * Returns the assigned script, or reports it as uninitialized when unset.
   */
  public final ActionCallback requireScript() {
    ActionCallback res = this.script;
    if (res != null) {
      return res;
    }
    Objects2.throwUninitialized("script");
    throw null;
  }

  public abstract String getScriptName();

  public void finish() {
    finished = true;
  }

  public void tick() {
    onFrame();
  }

  public void tickWithDelta(float d) {
    onLateFrame();
  }
}
