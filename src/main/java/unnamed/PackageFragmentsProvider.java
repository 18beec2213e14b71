/*
 * Lists the sub-packages of one package in a module as package views, for callers that filter by
 * descriptor kind and name. Classifier names are always empty. getContributedDescriptors asks the
 * module for sub-package names, filters them by short name, and looks up a package view for each
 * name it keeps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class PackageFragmentsProvider extends PackageFragmentProviderBase {
   public final ModuleDescriptor packageFragmentProvider;
   public final FqName fqName;

   public PackageFragmentsProvider(ModuleDescriptor packageFragmentProvider, FqName fqName) {
      super();
      this.packageFragmentProvider = packageFragmentProvider;
      this.fqName = fqName;
   }

   @Override
   public Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      // Returns nothing if the kind filter does not accept packages.
      if (!kindFilter.acceptsKinds(DescriptorKindFilter.Companion.getPACKAGES_MASK())) {
         return ListHelpers.emptyList();
      } else if (this.fqName.isRoot() && kindFilter.getExcludes().contains(RootExclusion.INSTANCE)) {
         return ListHelpers.emptyList();
      } else {
         FqName fqName = this.fqName;
         ModuleDescriptor provider = this.packageFragmentProvider;
         Collection<FqName> subFqNames = provider.getSubPackagesOf(fqName, nameFilter);
         // Presized to the number of candidates; the result may be shorter.
         ArrayList destination = new ArrayList<>(subFqNames.size());
         for (FqName subFqName : subFqNames) {
            Name shortName = subFqName.shortName();
            // The name filter is applied again to each short name here, and its result is cast to
            // Boolean.
            if ((Boolean) nameFilter.invoke(shortName)) {
               PackageViewDescriptor packageView = null;
               // Special names are never looked up, so no view is created for them.
               if (!shortName.isSpecial()) {
                  FqName childFqName = fqName.child(shortName);
                  PackageViewDescriptor candidate = provider.getPackage(childFqName);
                  // Packages that report themselves empty are dropped.
                  if (!candidate.isEmpty()) {
                     packageView = candidate;
                  }
               }
               // Special or empty packages leave packageView null, and that null is what reaches
               // addIfNotNull.
               CollectionHelpers.addIfNotNull(destination, packageView);
            }
         }
         return destination;
      }
   }

   @Override
   public Set<Name> getClassifierNames() {
      return SetHelpers.emptySet();
   }

   @Override
   public String toString() {
      return "subpackages of " + this.fqName + " from " + this.packageFragmentProvider;
   }
}
