/*
 * Uses reflection to find the name of the Java module that holds a continuation's class. It
 * returns null where modules are unsupported, or where a module has no descriptor or no name. The
 * three reflective methods are resolved once and cached in a static field. If resolution fails, a
 * sentinel with all-null methods is cached instead, so later calls return null at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.lang.reflect.Method;

public final class ModuleNameResolver {
    /**
     * Null until the first call resolves the methods or stores the sentinel.
     */
    public static ModuleMethods cachedModuleMethods;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    // Marks that the module API is not available on this runtime.
    public static final ModuleMethods unsupportedSentinel = new ModuleMethods(null, null, null);

    public final String getModuleName(Continuation<Object> continuation) {
        try {
            ModuleMethods moduleMethods = cachedModuleMethods;
            if (moduleMethods == null) {
                try {
                    Method declaredMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
                    // Class.getModule exists only from Java 9 on. On older runtimes this lookup
                    // throws, and the catch installs the sentinel. Module classes are loaded
                    // through the continuation's own class loader.
                    moduleMethods = new ModuleMethods(declaredMethod, continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor", new Class[0]), continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", new Class[0]));
                    cachedModuleMethods = moduleMethods;
                } catch (Exception ignored) {
                    moduleMethods = unsupportedSentinel;
                    cachedModuleMethods = moduleMethods;
                }
            }
            // Compared by identity, so only the cached sentinel object ends the lookup early.
            if (moduleMethods == unsupportedSentinel) {
                return null;
            }
            Object module;
            Method method = moduleMethods.getModuleMethod;
            if (method == null) {
                module = null;
            } else {
                // getModule is called on the continuation's concrete class, not on the
                // Continuation interface.
                module = method.invoke(continuation.getClass(), new Object[0]);
            }
            Object descriptor;
            if (module == null) {
                descriptor = null;
            } else {
                Method descriptorMethod = moduleMethods.getDescriptorMethod;
                if (descriptorMethod == null) {
                    descriptor = null;
                } else {
                    descriptor = descriptorMethod.invoke(module, new Object[0]);
                }
            }
            // An unnamed module has a null descriptor, so classes outside named modules end up
            // here with null.
            if (descriptor == null) {
                return null;
            }
            Method nameMethod = moduleMethods.nameMethod;
            Object name = nameMethod == null ? null : nameMethod.invoke(descriptor, new Object[0]);
            // The instanceof test also yields null when the name method or its result is missing.
            if (name instanceof String) {
                return (String) name;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflective failures during invocation, unlike those during setup, are rethrown
            // unchecked instead of turning into null.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
