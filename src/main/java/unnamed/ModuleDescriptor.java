/*
 * Contract for a module-level declaration: its built-ins, package views by fully qualified name,
 * listing of sub-packages, the modules it is expected by, typed capabilities and checks on seeing
 * another module's internals. It also redeclares the accessors inherited from
 * DeclarationDescriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

// ─── 모듈 컨텍스트 ────────────────────────────────────────────────────────
public interface ModuleDescriptor extends DeclarationDescriptor {
    BuiltInsModule getBuiltIns();
    PackageViewDescriptor getPackage(FqName fqName);

    List<ModuleDescriptor> getExpectedByModules();

    Collection<FqName> getSubPackagesOf(FqName fqName, Function1 function1);

    <T> T getCapability(CapabilityKey capabilityKey);

    /**
     * Reports whether this module may see internal declarations of the given module.
     */
    boolean shouldSeeInternalsOf(ModuleDescriptor moduleDescriptor);

    @Override // DeclarationDescriptor
    DeclarationDescriptor getContainingDeclaration();

    @Override // DeclarationDescriptor
    Annotations getAnnotations();

    @Override // DeclarationDescriptor
    Name getName();

    @Override // DeclarationDescriptor
    DeclarationDescriptor getOriginal();

    @Override // DeclarationDescriptor
    Object accept(DeclarationVisitor declarationVisitor, Object obj);
}
