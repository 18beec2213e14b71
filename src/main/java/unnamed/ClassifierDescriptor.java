/*
 * Declaration contract that redeclares several inherited accessors with its own return types. It
 * adds access to a default type, a type constructor and the original classifier, and accept
 * dispatches to a visitor.
 */
package unnamed;

public interface ClassifierDescriptor extends Declaration {
  ValueProvider2 getDefaultType();

  TypeSystemContext2 getTypeConstructor();

  ClassifierDescriptor getOriginal();

  @Override
  ClassId getName();

  @Override
  Annotations getAnnotations();

  @Override
  ContainingFileSource getSource();

  @Override
  DeclarationDescriptor getContainingDeclaration();

  @Override
  DeclarationDescriptor getOriginalDeclaration();

  @Override
  Object accept(Visitor v, Object data);
}
