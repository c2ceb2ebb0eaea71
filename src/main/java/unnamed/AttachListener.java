/*
 * One attach-state listener serves several kinds of target, chosen by kind. Kind 0 registers
 * component callbacks on the application context when the view attaches and unregisters them when
 * it detaches; a flag on the owner keeps each step from repeating. Kinds 1 and 3 remove a popup's
 * global layout listener on detach. Kind 2 applies pending insets on the first attach and then
 * removes itself. Kind 4 disposes a compose host's content on detach unless an ancestor opts out.
 * Any other kind cancels a task on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Iterator;

public final class AttachListener implements View.OnAttachStateChangeListener {
  public final int kind;
  public final Object target;

  public AttachListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  private final void attachPrimary(View view) {

  }

  private final void attachSecondary(View view) {

  }

  private final void attachTertiary(View view) {

  }

  private final void attachQuaternary(View view) {

  }

  private final void attachQuinary(View view) {

  }


  @Override public final void onViewAttachedToWindow(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
    case 0: 
    {
        ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;

        Context context = view.getContext();
        // The flag guard makes a second attach a no-op. The matching detach branch clears the
        // flag, so attaching again registers the callbacks again.
        if (!owner.callbacksRegistered) {
            context.getApplicationContext().registerComponentCallbacks(owner.componentCallbacks);
            owner.callbacksRegistered = true;
        }
    }
      return;
    // The listener removes itself before applying insets, so this runs only once. The case then
    // falls through into case 1's bare return.
    case 2: 
    {
        View view1 = (View) target;

        view1.removeOnAttachStateChangeListener(this);
        ViewCompatHelper.applyPendingInsets(view1);
    }
    case 1: 


        return;
    }
}

  @Override public final void onViewDetachedFromWindow(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
    case 0: 
    {
        ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;
        Context context = view.getContext();
        if (owner.callbacksRegistered) {
            context.getApplicationContext().unregisterComponentCallbacks(owner.componentCallbacks);
            owner.callbacksRegistered = false;
        }
    }
      return;
        
    case 4:
    {
         ComposeHostView hostView = (ComposeHostView) target;
         ViewParent viewParent = hostView.getParent();
         ParentStep step = ParentStep.INSTANCE;

         // Walk up the ancestors; an ancestor tagged true keeps the content alive.
         Iterator<?> iterator = (viewParent == null ? EmptyChain.INSTANCE
            : new ChainSequence(2, new PageController(viewParent, 4), step)).iterator();
        while (iterator.hasNext())
        {
                Object entry = iterator.next();

                if (!(entry instanceof View)) {
                    continue;
                }

                Object tag = ((View) entry).getTag(2131362407);

                Boolean flag;
                if (tag instanceof Boolean) {
                    flag = (Boolean) tag;
                } else {
                    flag = null;
                }

                if (flag != null ? flag.booleanValue() : false) {
                    return;
                }
        }
        // Reached only when no ancestor carries a true tag, which includes a host with no parent
        // at all.
        hostView.disposeContent();
    }
      return;
    case 1: 
    {
        CascadingPopup popup = (CascadingPopup) target;

        ViewTreeObserver viewTreeObserver = popup.treeObserver;
            if (viewTreeObserver != null) {

                // ViewTreeObserver throws if listeners are removed from an observer that is no
                // longer alive, so a dead observer is swapped for the view's current one first.
                if (!viewTreeObserver.isAlive()) {
                    popup.treeObserver = view.getViewTreeObserver();
                }

                popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
    }
      return;
    // Kind 2 does nothing on detach, because its work happens at attach.
    case 2:
      return;
    case 3: 
    {
        SimplePopup popup = (SimplePopup) target;

        ViewTreeObserver viewTreeObserver = popup.treeObserver;
            if (viewTreeObserver != null) {
                if (!viewTreeObserver.isAlive()) {
                    popup.treeObserver = view.getViewTreeObserver();
                }

                popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
    }
      return;
    // Covers kind values above 4. The listener detaches itself, then cancels the target task with
    // a null cause.
    default:
      view.removeOnAttachStateChangeListener(this);
      ((CancellableTask) target).cancel(null);
      return;
    }
  }
}
