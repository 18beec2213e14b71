package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

public abstract class InvalidModuleChecker {
    public static final ModuleCapability invalidModuleCapability = new ModuleCapability("InvalidModuleNotifier");

    public static final void moduleInvalidated(ModuleDescriptor moduleDescriptor) {
        if (moduleDescriptor.getCapability(invalidModuleCapability) == null) {
            throw new InvalidModuleException("Accessing invalid module descriptor " + moduleDescriptor);
        }
        throw new ClassCastException();
    }
}
