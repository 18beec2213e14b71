/*
 * Static helpers for module descriptors: accept hands the module and data to the visitor's module
 * method and returns its result.
 */
package unnamed;

public abstract class DeclarationVisitorUtils {
    public static <R, D> R accept(ModuleDescriptor module, DeclarationVisitor visitor, D data) {
        // getClass() throws NullPointerException when visitor is null.
        visitor.getClass();
        return (R) visitor.visitModuleDeclaration(module, data);
    }

    public static DeclarationDescriptor getContainingDeclaration(ModuleDescriptor module) {
        return null;
    }
}
