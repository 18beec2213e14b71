/*
 * Abstract ServiceContainer whose four getters stay abstract; it adds createScope, which builds a
 * provider from a request and callback, and getConfig.
 */
package unnamed;

public abstract class ComponentFactory7 implements ServiceContainer {
   public abstract ComponentProvider createScope(AdLoadRequest request, AdCallback4 callback);

   @Override
   public abstract AdComponentConfig getPrimary();

   @Override
   public abstract AdParams getSecondary();

   @Override
   public abstract Linkable getTertiary();

   @Override
   public abstract AdCallback5 getQuaternary();

   public abstract AdErrorForwarder getConfig();
}
