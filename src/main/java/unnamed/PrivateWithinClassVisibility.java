/*
 * Visibility rule that narrows ordinary private visibility: access must first pass the PRIVATE
 * check, and then the receiver decides. The always-suitable receiver allows it and the ignored
 * receiver denies it. A class receiver allows it only when its original class descriptor equals
 * the original declaration of the class that encloses the member.
 */
package unnamed;

public final class PrivateWithinClassVisibility extends DescriptorVisibility {
   /**
    * Always throws IllegalArgumentException naming the null parameter: index 1 reports from, and
    * any other index reports what.
    */
   public static void reportNull(int index) {
      Object[] args = new Object[3];
      switch (index) {
         case 1:
            args[0] = "from";
            break;
         default:
            args[0] = "what";
      }

      args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities$2";
      args[2] = "isVisible";
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   public PrivateWithinClassVisibility(@org.jetbrains.annotations.NotNull VisibilityInfo info) {
      super(info);
   }

   @Override
   public boolean isVisible(@org.jetbrains.annotations.Nullable DescriptorVisibilityContext receiver, @org.jetbrains.annotations.NotNull ClassDescriptorContext what, @org.jetbrains.annotations.NotNull DeclarationDescriptor from, boolean useSpecialRules) {
      // These checks come before any other work, so a null argument fails here with a clear
      // message rather than deeper in the visibility checks.
      if (what == null) {
         reportNull(0);
      }

      if (from == null) {
         reportNull(1);
      }

      if (Visibilities.PRIVATE.isVisible(receiver, what, from, useSpecialRules)) {
         if (receiver == Visibilities.ALWAYS_SUITABLE_RECEIVER) {
            return true;
         }

         if (receiver == Visibilities.IGNORED_RECEIVER) {
            return false;
         }

         DeclarationDescriptor parent = DescriptorUtils.getParentOfType(what, ClassDescriptor.class);
         // Any other receiver, including null or one that is not a class receiver, and any member
         // with no enclosing class, ends in false.
         if (parent != null && receiver instanceof ClassReceiverValue) {
            Object original = ((ClassReceiverValue)receiver).getClassDescriptor().getOriginalClassDescriptor();
            return original.equals(parent.getOriginalDeclaration());
         }
      }

      return false;
   }
}
