/*
 * Routes one action, chosen by kind, to its target, so the same instance can be posted as a
 * Runnable or registered as a no-argument event handler. Kinds 0, 1 and 4 forward to the target's
 * own method, and kind 2 copies a remote-config flag into the downloads observer. Kind 3 restores
 * a screen's chrome after a transition and waits for its fade group, and any other kind runs a
 * scheduled job.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.YoModel;

public final class DispatchRunnable implements NoArgEventHandler, Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Posted to a handler, it runs its action.
   @Override
   public void run() {
      onEvent();
   }

   @Override
   public final void onEvent() {
      int kind = this.kind;
      Object target = this.target;
      // The target's real type depends on kind, so a wrong pairing fails with a ClassCastException
      // at the cast.
      switch (kind) {
         case 0:
            ((PendingUpdate) target).apply();
            return;
         case 1:
            ((DeferredAction) target).fire();
            return;
         case 2: {
            ModelTask task = (RemoteConfigTask) target;
            boolean allowed = YoModel.INSTANCE.getRemoteConfig().isAggressiveBackgroundDownloadAllowed();
            ((SunMoonController) task.context.controller).observers.downloads.setAggressiveAllowed(allowed);
            return;
         }
         case 3: {
            ScreenTransition transition = (ScreenTransition) target;
            GameScreen screen = ((HostContext) transition.host).getScreen();
            screen.getTopPanel().setBarVisible(true);
            screen.getBottomPanel().setPanelVisible(true);
            screen.getOverlayView().setVisible(true);
            Button2 menuButton = screen.getMenuButton();
            Popup popup = screen.requireStage().getHud().popups.active;
            int index = 0;
            // The menu button is highlighted while a HUD popup is active.
            menuButton.setHighlighted(popup != null);
            screen.layoutChrome();
            screen.refreshChrome();
            FadeGroup group = (FadeGroup) transition.fader;
            if (group != null) {
               DeferredCall onDone = (DeferredCall) transition.onDone;
               ArrayList items = group.items;
               // A group that is not pending has nothing to wait for, so onDone runs at once.
               if (!group.pending) {
                  onDone.invoke();
               } else {
                  // The state is reset and the callback stored before the loop because the
                  // countdown below reads group.callback.
                  group.pending = false;
                  group.callback = onDone;
                  int count = group.remaining = items.size();
                  // runs the callback once every item has finished animating
                  for (; index < count; index++) {
                     FadeItem item = (FadeItem) items.get(index);
                     if (!item.animating) {
                        // remaining starts at the item count and loses one per idle item; with 2
                        // idle items it goes 2, 1, 0 and the callback runs here, while animating
                        // items get a GroupCallback on finish instead.
                        if (--group.remaining <= 0) {
                           DeferredCall callback = group.callback;
                           if (callback == null) {
                              Preconditions2.throwIllegalState("Required value was null.");
                              return;
                           }

                           callback.invoke();
                        }
                     } else {
                        item.animation.onFinish(new GroupCallback(group, 12));
                     }
                  }
               }

               // The follow-up DeferredCall is posted whether or not onDone already ran.
               Dispatcher.get().post(new DeferredCall(transition, 2));
            } else {
               Preconditions2.throwIllegalState("Required value was null.");
            }

            return;
         }
         case 4: {
            StateSync sync = (StateSync) target;
            sync.owner.context.threadController.post(new SyncTask(sync, 2));
            return;
         }
         default:
            ((ScheduledJob) target).execute();
      }
   }
}
