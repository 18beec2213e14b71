/*
 * Callback interface that records class, field, constructor and method descriptors against their
 * sources and looks up a class descriptor by FqName.
 */
package unnamed;

public interface ClassRecorder {

    /**
     * Shared EmptyClassRecorder instance, created once when the interface is initialised.
     */
    ClassRecorder EMPTY = new EmptyClassRecorder();

    ClassDescriptor getClassResolvedFromSource(FqName fqName);

    void recordClass(SourceClass sourceClass, ClassDescriptor classDescriptor);

    void recordField(FieldDescriptor fieldDescriptor, PropertyDescriptor propertyDescriptor);

    void recordConstructor(SourceElement sourceElement, ClassConstructorDescriptor classConstructorDescriptor);

    void recordMethod(CallableDescriptor callableDescriptor, MethodDescriptor methodDescriptor);
}
