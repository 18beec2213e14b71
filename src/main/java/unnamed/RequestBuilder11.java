/*
 * Dagger builder for a SubComponent: with stores the module, and build checks that one was
 * supplied before creating the component with the parent dependencies.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class RequestBuilder11 implements ParamsBuilder3 {
   public ComponentModule module;
   public final ParentComponent dependencies;

   /**
    * The marker argument is not stored.
    */
   public RequestBuilder11(ParentComponent dependencies, ComponentMarker marker) {
      this.dependencies = dependencies;
   }

   @Override
   public final SubComponent build() {
      // Throws if with was never called or was given null, so build must come after with.
      Preconditions.checkBuilderRequirement(this.module, ComponentModule.class);
      return new SubComponentImpl(this.dependencies, this.module);
   }

   @Override
   public final ParamsBuilder3 with(ComponentModule module) {
      this.module = module;
      return this;
   }
}
