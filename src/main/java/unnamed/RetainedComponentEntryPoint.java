/*
 * Redeclares the inherited retainedComponentBuilder accessor with RetainedComponentBuilder as its
 * return type.
 */
package unnamed;

public interface RetainedComponentEntryPoint extends ComponentBuilderEntryPoint {
    @Override
    RetainedComponentBuilder retainedComponentBuilder();
}
