/*
 * Callback whose invoke acts on a HostController according to mode. Mode 0 closes the owner's
 * panel if one is open and not already closing, then clears the reference. Any other mode calls
 * finishPending unless the owner is busy or locked. Both paths return Unit.INSTANCE.
 */
package unnamed;

public final class CleanupAction implements Callback {
   public final int mode;
   public final HostController owner;

   public CleanupAction(HostController owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      HostController owner = this.owner;
      switch (mode) {
         case 0:{
            Panel panel = owner.panel;
            if (panel != null && !panel.closing) {
               panel.close();
            }

            owner.panel = null;
            return unit;
         }
         default:{
            if (owner.busy || owner.locked) {
               return unit;
            }

            owner.finishPending();
            return unit;
         }
      }
   }
}
