/*
 * Reports an invalid module descriptor to the InvalidModuleNotifier that the descriptor exposes as
 * a capability under a shared key. A descriptor that has no such notifier causes an
 * InvalidModuleException instead.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

public abstract class InvalidModuleChecker {
    /**
     * The lookup key for the capability; descriptors find the notifier by this same instance.
     */
    public static final ModuleCapability invalidModuleCapability = new ModuleCapability("InvalidModuleNotifier");

    public static final void moduleInvalidated(ModuleDescriptor moduleDescriptor) {
        InvalidModuleNotifier notifier = moduleDescriptor.getCapability(invalidModuleCapability);
        if (notifier == null) {
            throw new InvalidModuleException("Accessing invalid module descriptor " + moduleDescriptor);
        }
        notifier.notifyModuleInvalidated(moduleDescriptor);
    }

    public interface InvalidModuleNotifier {
        void notifyModuleInvalidated(ModuleDescriptor moduleDescriptor);
    }
}
