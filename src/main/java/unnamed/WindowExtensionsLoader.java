/*
 * Gets window extensions only after reflection checks pass. getWindowExtensions returns the
 * provider's extensions only when the presence check built from this loader passes and
 * isWindowExtensionsValid also confirms the provider method. Any failed check or thrown exception
 * gives null.
 */
package unnamed;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;

public final class WindowExtensionsLoader {
   public final ClassLoader classLoader;

   public WindowExtensionsLoader(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   public final WindowExtensions getWindowExtensions() {
      try {
         if (ReflectionChecks.INSTANCE.checkIsPresent$window_release(new WindowExtensionsCheck(this, 0))
               && this.isWindowExtensionsValid$window_release()) {
            return WindowExtensionsProvider.getWindowExtensions();
         }
      } catch (Exception e) {
         // any failure means no usable extensions
      }
      return null;
   }

   public final boolean isWindowExtensionsValid$window_release() {
      return ReflectionChecks.INSTANCE.checkIsPresent$window_release(new WindowExtensionsCheck(this, 0))
         && ReflectionChecks.validateReflection$window_release("WindowExtensionsProvider#getWindowExtensions is not valid",
            new WindowExtensionsCheck(this, 1));
   }

   public final Class<?> getWindowExtensionsClass$window_release() throws ClassNotFoundException {
      // The class is loaded by name through the class loader given at construction, so a
      // ClassNotFoundException reaches the caller.
      Class<?> extensionsClass = this.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
      return extensionsClass;
   }
}
