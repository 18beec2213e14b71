/*
 * Locates extension registries at runtime. load first tries one fixed loader class by name and, if
 * that class exists, returns its registry. Otherwise it asks ServiceLoader for every registered
 * subclass and collects each one's newRegistry result. It returns the single registry, null when
 * there are none, or the result of ExtensionRegistryLite.combine invoked reflectively when there
 * are several.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory generating {@link ExtensionRegistryLite} instances.
 */
public abstract class GeneratedExtensionRegistryLoader {
  /**
   * Subclasses need a public no-argument constructor, because both getConstructor().newInstance()
   * and ServiceLoader create instances through it.
   */
  public GeneratedExtensionRegistryLoader() {}

  /** Creates the registry provided by this loader. */
  public abstract ExtensionRegistryLite newRegistry();

  /**
   * Finds the available ExtensionRegistryLite implementations and returns their registry, combining
   * several into one; returns null if none is found.
   */
  public static ExtensionRegistryLite load() {
    ClassLoader loader = GeneratedExtensionRegistryLoader.class.getClassLoader();
    if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
      try {
        // Passing true runs the class's static initializers as it loads. Only
        // ClassNotFoundException falls through to the service lookup.
        Class<?> blazeLoader =
            Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, loader);
        GeneratedExtensionRegistryLoader blazeRegistryLoader =
            (GeneratedExtensionRegistryLoader) blazeLoader.getConstructor().newInstance();
        return (ExtensionRegistryLite) ExtensionRegistryLite.class.cast(blazeRegistryLoader.newRegistry());
      } catch (
          @SuppressWarnings("UnusedException")
          ClassNotFoundException e) {
        // Fall back to the service loader below.
      } catch (ReflectiveOperationException e) {
        // Other reflective failures, such as no public no-arg constructor or a constructor that
        // throws, stop load instead of falling back.
        throw new IllegalStateException(e);
      }
    }

    Iterator<GeneratedExtensionRegistryLoader> iterator =
        ServiceLoader.load(GeneratedExtensionRegistryLoader.class, loader).iterator();
    List<ExtensionRegistryLite> loadedRegistries = new ArrayList<>();
    while (iterator.hasNext()) {
      try {
        // next may throw ServiceConfigurationError for a provider that cannot be loaded. It is
        // logged and the loop moves on to the remaining providers.
        GeneratedExtensionRegistryLoader current = iterator.next();
        ExtensionRegistryLite instance =
            (ExtensionRegistryLite) ExtensionRegistryLite.class.cast(current.newRegistry());
        loadedRegistries.add(instance);
      } catch (ServiceConfigurationError e) {
        Logger.getLogger(LoaderLogSource.class.getName())
            .logp(
                Level.SEVERE,
                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                "load",
                "Unable to load " + ExtensionRegistryLite.class.getSimpleName(),
                e);
      }
    }
    // For example, two working providers give a list of size 2, which goes to the combine branch.
    if (loadedRegistries.size() == 1) {
      return loadedRegistries.get(0);
    } else if (loadedRegistries.size() == 0) {
      return null;
    } else {
      try {
        // combine is found by reflection as a static method taking a Collection, hence the null
        // receiver below.
        Method combine =
            ExtensionRegistryLite.class.getMethod("combine", new Class<?>[] {Collection.class});
        @SuppressWarnings("unchecked")
        ExtensionRegistryLite combinedInstance =
            (ExtensionRegistryLite) combine.invoke(null, loadedRegistries);
        return combinedInstance;
      } catch (ReflectiveOperationException e) {
        // A failed reflective combine is reported and yields null, the same result as finding no
        // registries.
        AdLog.report(e);
        return null;
      }
    }
  }
}
