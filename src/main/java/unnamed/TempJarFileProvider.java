/*
 * Provider that returns the path of a temporary jar inside a fixed subdirectory of the directory
 * the injected provider supplies; it only builds File objects and touches no disk.
 */
package unnamed;

import java.io.File;

public final class TempJarFileProvider implements ObjectProvider {
   public final CompositeResponse cacheDirProvider;

   public TempJarFileProvider(CompositeResponse cacheDirProvider) {
      this.cacheDirProvider = cacheDirProvider;
   }

   public static TempJarFileProvider create(CompositeResponse cacheDirProvider) {
      return new TempJarFileProvider(cacheDirProvider);
   }

   @Override
   public final Object get() {
      File cacheDir = (File)this.cacheDirProvider.get();
      File dir = new File(cacheDir, "drgd");
      return new File(dir, "pcam.jar.tmp");
   }
}
