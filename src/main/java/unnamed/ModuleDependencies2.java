/*
 * Holds a module's dependency collections and returns them from the getters as the same objects
 * that were passed in. The constructor stores references without copying, so later changes to
 * those collections show through the getters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class ModuleDependencies2 implements ModuleDependencyInfo {


    public final List allDependencies;
    public final Set modulesWhoseInternalsAreVisible;
    public final List directExpectedByDependencies;

    @Override
    public List<ModuleDescriptorImpl> getAllDependencies() {
        return this.allDependencies;
    }

    @Override
    public List<ModuleDescriptorImpl> getDirectExpectedByDependencies() {
        return this.directExpectedByDependencies;
    }

    @Override
    public Set<ModuleDescriptorImpl> getModulesWhoseInternalsAreVisible() {
        return this.modulesWhoseInternalsAreVisible;
    }

    public ModuleDependencies2(List<ModuleDescriptorImpl> allDependencies, Set<ModuleDescriptorImpl> modulesWhoseInternalsAreVisible, List<ModuleDescriptorImpl> directExpectedByDependencies, Set<ModuleDescriptorImpl> expectedByDependencies) {
        // Each getClass() call throws NullPointerException on a null argument, so all four
        // arguments must be non-null.
        allDependencies.getClass();
        modulesWhoseInternalsAreVisible.getClass();
        directExpectedByDependencies.getClass();
        expectedByDependencies.getClass();
        this.allDependencies = allDependencies;
        this.modulesWhoseInternalsAreVisible = modulesWhoseInternalsAreVisible;
        this.directExpectedByDependencies = directExpectedByDependencies;
    }
}
