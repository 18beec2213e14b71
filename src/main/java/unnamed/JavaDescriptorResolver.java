/*
 * Finds the ClassDescriptor for a Java class by one of three routes. Source-origin classes with a
 * name go to the class recorder. Nested classes are looked up by simple name in their resolved
 * outer class's inner-class scope. Top-level classes are searched in the first package fragment
 * for the parent name. Any miss yields null rather than an error.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.collections.CollectionsKt;

public final class JavaDescriptorResolver {
  public final kotlin.reflect.jvm.internal.impl.load.java.lazy.a packageFragmentProvider;
  public final ClassRecorder classFinder;

  public JavaDescriptorResolver(kotlin.reflect.jvm.internal.impl.load.java.lazy.a packageFragmentProviderIn, ClassRecorder classFinderIn) {
    // The getClass calls act as null checks, throwing NullPointerException for null arguments.
    packageFragmentProviderIn.getClass();
    classFinderIn.getClass();
    this.packageFragmentProvider = packageFragmentProviderIn;
    this.classFinder = classFinderIn;
  }

  public final kotlin.reflect.jvm.internal.impl.load.java.lazy.a getPackageFragmentProvider() {
    return this.packageFragmentProvider;
  }

  public final ClassDescriptor resolveClass(ClassDescriptor2 javaClass) {
    javaClass.getClass();
    FqName fqName = javaClass.getFqName();
    if (fqName != null && javaClass.getLightClassOriginKind() == LightClassOriginKind.SOURCE) {
      // The recorder is cast to DefaultClassRecorder, so any other ClassRecorder here throws
      // ClassCastException.
      return ((DefaultClassRecorder) classFinder).getClassResolvedFromSource(fqName);
    }
    ClassDescriptor2 outerClass = javaClass.getOuterClass();
    if (outerClass != null) {
      // Recursion walks outward one level per call until a top-level or source class resolves; for
      // A.B.C, C needs B, which in turn needs A.
      ClassDescriptor resolveClass = resolveClass(outerClass);
      DescriptorScope unsubstitutedInnerClassesScope = resolveClass != null ? resolveClass.getUnsubstitutedInnerClassesScope() : null;
      ClassifierDescriptor contributedClassifier = unsubstitutedInnerClassesScope != null ? unsubstitutedInnerClassesScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER) : null;
      if (contributedClassifier instanceof ClassDescriptor) {
        return (ClassDescriptor) contributedClassifier;
      }
      return null;
    } else if (fqName != null) {
      FqName parentFqName = fqName.parent();
      parentFqName.getClass();
      // Only the first fragment for the parent package is searched; for a.b.C that package is a.b.
      LazyJavaPackageFragment lazyJavaPackageFragment = (LazyJavaPackageFragment) CollectionsKt.firstOrNull(this.packageFragmentProvider.getPackageFragments(parentFqName));
      if (lazyJavaPackageFragment != null) {
        return lazyJavaPackageFragment.findClassifierByJavaClass$descriptors_jvm(javaClass);
      }
      return null;
    } else {
      return null;
    }
  }
}
