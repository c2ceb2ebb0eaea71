/*
 * A no-argument callback whose kind selects one screen action on owner: building the actions
 * container, dismissing, going back, or opening owner.nextScreen.
 */
package unnamed;

public final class ScreenCallback implements Callback0 {
   public final int kind;
   public final ScreenOwner owner;

   public ScreenCallback(ScreenOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      VoidResult result = VoidResult.INSTANCE;
      ScreenOwner owner = this.owner;
      switch (kind) {
         case 0:
            // Kind 0 returns the new container, with a gap of 1.5 unit sizes; all other kinds
            // return VoidResult.INSTANCE.
            LayoutBuilder layoutBuilder = new LayoutBuilder();
            float unitSize = owner.unitSize;
            layoutBuilder.setGap(unitSize * 1.5F);
            layoutBuilder.apply();
            ActionsContainer container = new ActionsContainer(layoutBuilder);
            container.setInteractive(true);
            container.clipped = false;
            container.setName("actionsContainer");
            container.setAutoLayout(true);
            return container;
         case 1:
            owner.dismiss();
            return result;
         // Kinds 2 and 3 both navigate back.
         case 2:
            ((ScreenHost)owner.host).controller.getNavigator().goBack();
            return result;
         case 3:
            ((ScreenHost)owner.host).controller.getNavigator().goBack();
            return result;
         default:
            ((ScreenHost)owner.host).controller.getNavigator().open(owner.nextScreen);
            return result;
      }
   }
}
