/*
 * Placeholder descriptor for a ClassId that could not be resolved, owned by the error module. It
 * is an open plain class with no type parameters or source. It has one internal constructor, whose
 * return type is an error type over an error member scope. Substitution returns the same instance,
 * and each member scope requested later is a new error scope keyed by the class name and the
 * substitution text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class ErrorClassDescriptor extends ClassDescriptorBase {
    @Override
    public ClassDescriptor substituteDescriptor(TypeSubstitutor substitutor) {
        return this;
    }

    public ErrorClassDescriptor(ClassId classId) {
        super(ErrorUtils.INSTANCE.getErrorModule(), classId, Modality.OPEN, ClassKind.CLASS, CollectionsKt.emptyList(), ContainingFileSource.NO_SOURCE, false, LockBasedStorageManager.NO_LOCKS);
        // The constructor is built first because the scope name and initialize both need it, the
        // latter as the constructor set and as the primary constructor.
        ConstructorDescriptor constructor = ConstructorDescriptor.create(this, Annotations.Companion.getEMPTY(), true, ContainingFileSource.NO_SOURCE);
        constructor.initialize(CollectionsKt.emptyList(), Visibilities.INTERNAL);
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String[] strArr = new String[2];
        strArr[0] = constructor.getName().toString();
        // The second scope argument is empty here, while getMemberScope passes the substitution's
        // text in this slot.
        strArr[1] = "";
        ErrorScope memberScope = ErrorUtils.createErrorScope(errorScopeKind, strArr);
        ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_CLASS;
        constructor.setReturnType(new ErrorType(ErrorUtils.INSTANCE.createErrorTypeConstructor(errorTypeKind), memberScope, errorTypeKind, null, false, new String[0], 24, null));
        initialize(memberScope, SetsKt.setOf(constructor), constructor);
    }

    @Override
    public DescriptorScope getMemberScope(kotlin.reflect.jvm.internal.impl.types.s typeSubstitution, KotlinTypeRefiner kotlinTypeRefiner) {
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String[] strArr = new String[2];
        strArr[0] = getName().toString();
        strArr[1] = typeSubstitution.toString();
        return ErrorUtils.createErrorScope(errorScopeKind, strArr);
    }

    @Override
    public String toString() {
        String it = getName().asString();
        return it;
    }
}
