/*
 * Runs as a Runnable on a HostActivity. Kind 0 invalidates the options menu, and any other kind
 * runs the host's back-press handling through a generated accessor.
 */
package unnamed;

public final class MenuTask implements Runnable {
   public final int kind;
   public final HostActivity owner;

   public MenuTask(HostActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // Exceptions are matched by their exact message text, so only these two known failures are
      // ignored.
      String nullHandlerMessage = "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference";
      String stateSavedMessage = "Can not perform this action after onSaveInstanceState";
      HostActivity owner = this.owner;
      switch (kind) {
         case 0:
            owner.invalidateMenu();
            break;
         default:
            // Back presses arriving after the state was saved or the host was detached are ignored
            try {
               HostActivity.access$onBackPressed$s1027565324(owner);
            } catch (IllegalStateException e) {
               // Any IllegalStateException or NullPointerException with a different message is
               // rethrown unchanged.
               if(!Checks.equal(e.getMessage(), stateSavedMessage)) {
                  throw e;
               }
            } catch (NullPointerException e) {
               if(!Checks.equal(e.getMessage(), nullHandlerMessage)) {
                  throw e;
               }
            }
            break;
      }

   }
}
