/*
 * Abstract package provider built from a module, a package name and a name resolver. Its
 * constructor rejects null arguments through getClass calls. Subclasses supply the class data
 * finder, the member scope and initialization.
 */
package unnamed;

public abstract class DeserializedPackageProvider extends DeserializedClassScope {
   public DeserializedPackageProvider(ModuleDescriptor var1, FqName var2, NameResolver var3) {
      super(var3, var1);
      var1.getClass();
      var2.getClass();
      var3.getClass();
   }

   public abstract ClassDataFinder getClassDataFinder();

   public abstract DescriptorScope getMemberScope();

   /**
    * Returns true only when the member scope is a descriptors.b instance whose class-name set
    * contains the given id. Any other scope type gives false, and a null id throws through
    * getClass.
    */
   public boolean hasTopLevelClass(ClassId var1) {
      var1.getClass();
      DescriptorScope var3 = (DescriptorScope)this.getMemberScope();
      kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b var2;
      if (var3 instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) {
         var2 = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b)var3;
      } else {
         var2 = null;
      }

      boolean var4;
      if (var2 != null && var2.getClassNames$deserialization().contains(var1)) {
         var4 = true;
      } else {
         var4 = false;
      }

      return var4;
   }

   public abstract void initialize(ClassProvider var1);
}
