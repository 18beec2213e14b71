/*
 * Renders a classifier for display: type parameters by their own name, anything else as the path
 * of its enclosing class names.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public final class ClassifierRenderer2 implements ClassifierRenderer {
   public static final ClassifierRenderer2 INSTANCE = new ClassifierRenderer2();

   @Override
   public String renderClassifier(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
      DeclarationDescriptor descriptor = classifier;
      if (classifier instanceof TypeParameter) {
         DescriptorName name = ((TypeParameter)classifier).getName();
         return renderer.renderName(name, false);
      } else {
         ArrayList<DescriptorName> names = new ArrayList<>();

         // collect names up the chain of containing classes
         do {
            // The classifier's own name is always added first; the loop stops at the first
            // container that is not a ClassDescriptor, so that container's name is not included.
            names.add(descriptor.getName());
            descriptor = descriptor.getContainingDeclaration_2();
         } while(descriptor instanceof ClassDescriptor);

         // Names were gathered innermost first, so they are reversed before rendering; e.g. Inner
         // nested in Outer is collected as [Inner, Outer] and rendered in the order Outer, Inner.
         return RenderingUtils.renderFqName(ReversedViews.asReversedMutable(names));
      }
   }
}
