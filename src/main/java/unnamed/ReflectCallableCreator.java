/*
 * Visitor that turns function and property descriptors into reflection callables bound to one
 * declaration container. Functions always become KFunctionImpl, while properties become a
 * read-only or mutable property type picked by how many receivers they have. The Object overloads
 * serve the generic visitor and cast the data to Unit before delegating.
 */
package unnamed;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;

public class ReflectCallableCreator extends DescriptorVisitorBase {
    public final KDeclarationContainerImpl container;

    public ReflectCallableCreator(KDeclarationContainerImpl container) {
        container.getClass();
        this.container = container;
    }

    @Override
    public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, (Unit) data);
    }

    @Override
    public Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data) {
        return visitPropertyDescriptor(descriptor, (Unit) data);
    }

    public KCallableImpl visitFunctionDescriptor(FunctionDescriptor descriptor, Unit unused) {
        descriptor.getClass();
        // The Unit data must be non-null, so a null one throws NullPointerException here.
        unused.getClass();
        return new KFunctionImpl(this.container, descriptor);
    }

    public KCallableImpl visitPropertyDescriptor(PropertyDescriptor descriptor, Unit unused) {
        descriptor.getClass();
        unused.getClass();

        // Counts dispatch and extension receivers, e.g. a class member val has a dispatch receiver
        // and gives 1, an extension declared inside a class has both and gives 2, and a top-level
        // val gives 0.
        int receiverCount = (
                descriptor.getDispatchReceiverParameter() != null ? 1 : 0
        ) + (descriptor.getExtensionReceiverParameter() != null ? 1 : 0);
        // var properties get the mutable variants with the same 0, 1 or 2 receiver count.
        boolean isMutable = descriptor.isVar();

        return isMutable
                ? _createMutableProperty(descriptor, receiverCount)
                : _createProperty(descriptor, receiverCount);
    }

    private KCallableImpl _createProperty(PropertyDescriptor descriptor, int n) {
        KDeclarationContainerImpl container = this.container;
        if (n == 0) return new KProperty0Impl(container, descriptor);
        if (n == 1) return new KProperty1Impl(container, descriptor);
        if (n == 2) return new KProperty2Impl(container, descriptor);
        // Any other count is reported through ExceptionThrower with the "Unsupported property: "
        // prefix; null is returned only if that call comes back.
        ExceptionThrower.throwKotlinReflectionFormatted(descriptor, "Unsupported property: ");
        return null;
    }

    private KCallableImpl _createMutableProperty(PropertyDescriptor descriptor, int n) {
        KDeclarationContainerImpl container = this.container;
        if (n == 0) return new KMutableProperty0Impl(container, descriptor);
        if (n == 1) return new KMutableProperty1Impl(container, descriptor);
        if (n == 2) return new KMutableProperty2Impl(container, descriptor);
        ExceptionThrower.throwKotlinReflectionFormatted(descriptor, "Unsupported property: ");
        return null;
    }
}
