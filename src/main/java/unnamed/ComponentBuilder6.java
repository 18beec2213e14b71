/*
 * Collects modules and builds a ModuleComponentImpl from them. Callers supply the fragment and
 * product-event modules through the chained setters, and build checks both. The three remaining
 * modules are created with no-argument constructors when left unset.
 */
package unnamed;

public final class ComponentBuilder6 {
   public CancelWindowGroupVisitorModule cancelWindowGroupVisitorModule;
   public EmptyMenuViewModelModule emptyMenuViewModelModule;
   public FileBrowserViewModelModule fileBrowserViewModelModule;
   public FragmentModule fragmentModule;
   public ProductEventModule productEventModule;

   public final ComponentBuilder6 fragmentModule(FragmentModule module) {
      this.fragmentModule = module;
      return this;
   }

   public final ModuleComponent build() {
      // Both required modules are checked before any default is created.
      BuilderChecks.checkBuilderRequirement(this.fragmentModule, FragmentModule.class);
      BuilderChecks.checkBuilderRequirement(this.productEventModule, ProductEventModule.class);
      FragmentModule fragmentModule = this.fragmentModule;
      ProductEventModule productEventModule = this.productEventModule;
      EmptyMenuViewModelModule emptyMenuViewModelModule = this.emptyMenuViewModelModule;
      // Defaults are stored back into the fields, so calling build again passes the same module
      // instances to the next component.
      if (emptyMenuViewModelModule == null) {
         emptyMenuViewModelModule = new EmptyMenuViewModelModule();
         this.emptyMenuViewModelModule = emptyMenuViewModelModule;
      }

      FileBrowserViewModelModule fileBrowserViewModelModule = this.fileBrowserViewModelModule;
      if (fileBrowserViewModelModule == null) {
         fileBrowserViewModelModule = new FileBrowserViewModelModule();
         this.fileBrowserViewModelModule = fileBrowserViewModelModule;
      }

      CancelWindowGroupVisitorModule cancelWindowGroupVisitorModule = this.cancelWindowGroupVisitorModule;
      if (cancelWindowGroupVisitorModule == null) {
         cancelWindowGroupVisitorModule = new CancelWindowGroupVisitorModule();
         this.cancelWindowGroupVisitorModule = cancelWindowGroupVisitorModule;
      }

      // Argument order must match the ModuleComponentImpl constructor's parameter order.
      return new ModuleComponentImpl(fragmentModule, productEventModule, emptyMenuViewModelModule, fileBrowserViewModelModule, cancelWindowGroupVisitorModule);
   }

   public final ComponentBuilder6 productEventModule(ProductEventModule module) {
      this.productEventModule = module;
      return this;
   }
}
