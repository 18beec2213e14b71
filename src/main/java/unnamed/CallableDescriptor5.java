/*
 * Declares a Declaration subtype whose members all re-declare inherited methods under @Override:
 * the original and containing declarations, annotations, name and source, plus visitor acceptance
 * that takes an extra data argument and returns an Object.
 */
package unnamed;

public interface CallableDescriptor5
        extends  Declaration
{
    /********************************************************************
     * ----- Override Methods ------------------------------------------
     ******************************************************************* */
    @Override
    DeclarationDescriptor getOriginal_4();

    @Override
    Object accept(Visitor visitor, Object data);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration_2();

    @Override
    DeclarationName getName();

    @Override
    ContainingFileSource getSource();
}
