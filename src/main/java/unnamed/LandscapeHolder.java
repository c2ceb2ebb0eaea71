/*
 * Serves as a base for landscape parts in two modes chosen by the constructor. Kind 1 takes a
 * LandscapeHost owner and holds an interactive ColorSource, which beforeDispose disposes. Kind 0
 * takes a LandscapeSource owner and holds a HolderAction, which setActive adds to or removes from
 * the source's onUpdate listeners. Subclasses supply bindLandscape.
 */
package unnamed;

public abstract class LandscapeHolder extends LandscapePart {
   public final int kind;
   public final Object owner;
   public final Object landscapeTask;

   public LandscapeHolder(LandscapeHost owner) {
      super();
      this.kind = 1;
      this.owner = owner;
      InteractiveObject colorSource = new ColorSource();
      colorSource.setInteractive(true);
      this.landscapeTask = colorSource;
   }

   public LandscapeHolder(LandscapeSource owner) {
      super();
      this.kind = 0;
      this.owner = owner;
      this.landscapeTask = new HolderAction(this, 10);
   }

   @Override
   public void beforeDispose() {
      switch(this.kind) {
      case 1:
         ((ColorSource) this.landscapeTask).dispose();
         super.beforeDispose();
         break;
      default:
         super.beforeDispose();
      }

   }

   public abstract void bindLandscape(Message message);

   public Landscape getLandscape() {
      // This works only when the owner is a LandscapeHost, that is kind 1; for kind 0 the cast
      // throws ClassCastException.
      return ((LandscapeHost) this.owner).getModel().landscape;
   }

   @Override
   public boolean isActive() {
      switch(this.kind) {
      case 0:
         return this.active;
      default:
         return super.isActive();
      }
   }

   @Override
   public void setActive(boolean active) {
      switch(this.kind) {
      case 0:
         HolderAction task = (HolderAction) this.landscapeTask;
         // The listener changes only when the state actually flips, so two setActive(true) calls
         // in a row never register it twice.
         if (this.active != active) {
            super.setActive(active);
            LandscapeSource source = (LandscapeSource) this.owner;
            if (active) {
               source.onUpdate.addListener(task);
            } else {
               source.onUpdate.removeListener(task);
            }
         }
         break;
      default:
         super.setActive(active);
      }

   }
}
