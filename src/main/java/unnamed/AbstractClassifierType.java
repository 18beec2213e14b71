/*
 * Base for type constructors whose identity is their classifier declaration. hashCode hashes the
 * classifier's fully qualified name, or the object identity for error or local classifiers, and
 * caches the result. equals uses that hash as a quick filter, then compares parameter counts and
 * passes the final declaration check to the subclass's isSameDeclaration.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractClassifierType implements TypeConstructor {
  /**
   * Zero means not yet computed, so a hash that is itself 0 is recomputed on every call.
   */
  public int hashCache;

  /**
   * Called only after the hash, parameter count, null and error/local checks in equals have
   * passed; the argument is the other constructor's classifier.
   */
  public abstract boolean isSameDeclaration(ClassifierDescriptor declarationDescriptor);

  // Equal to another constructor with the same hash and parameter count whose classifier is
  // neither an error nor local on either side and is accepted by isSameDeclaration.
  @Override
  public boolean equals(Object n) {
    if (this == n) {
      return true;
    }
    if (!(n instanceof TypeConstructor) || (n.hashCode() != this.hashCode())) {
      return false;
    }

    TypeConstructor that = (TypeConstructor) n;
    if (that.getParameters().size() != this.getParameters().size()) {
      return false;
    }

    ClassifierDescriptor d1 = this.getDeclarationDescriptor();
    ClassifierDescriptor d2 = that.getDeclarationDescriptor();

    if (d2 == null) return false;

    if (ErrorUtils.isError(d1) || DescriptorUtils.isLocal(d1)
        || ErrorUtils.isError(d2) || DescriptorUtils.isLocal(d2)) return false;

    return isSameDeclaration(d2);
  }

  @Override public abstract TypeConstructor refine(KotlinTypeRefiner r);

  @Override public abstract KotlinBuiltIns getBuiltIns();
  @Override public abstract ClassifierDescriptor getDeclarationDescriptor();
  @Override public abstract List getParameters();
  @Override public abstract Collection getSupertypes();
  @Override public abstract boolean isDenotable();

  @Override
  public int hashCode() {
    int o;
    int h = hashCache;
    if (h != 0) return h;
    ClassifierDescriptor d = this.getDeclarationDescriptor();
    // Error and local classifiers hash by object identity, which matches equals: it accepts them
    // only through the this == n check.
    if (ErrorUtils.isError(d) || DescriptorUtils.isLocal(d)) {
      o = System.identityHashCode(this);
    } else {
      o = DescriptorUtils.getFqName(d).hashCode();
    }
    hashCache = o;
    return hashCache;
  }
}
