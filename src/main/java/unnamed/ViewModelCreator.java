package unnamed;

public abstract class ViewModelCreator {

   public static ViewModelStoreProvider createViewModelProvider(LifecycleProvider owner) {
      // owner must also be a dw5, because its view model store is read through that cast.
      return new ViewModelStoreProvider(owner, ((dw5)owner).getViewModelStore());
   }

   public abstract ViewModelFlow createFlow(FlowOwner flowOwner);
}
