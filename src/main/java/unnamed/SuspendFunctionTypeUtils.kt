/*
 * Turns a suspend function type into the plain function type used at runtime. The value parameters
 * gain a trailing Continuation of the original return type, and the return type becomes nullable
 * Any. The receiver, context receivers, annotations and nullability are kept. The Continuation
 * type comes from a class descriptor built once at file level and placed in the coroutines package
 * of the error module. It uses a storage manager with no locking.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.createFunctionType
import kotlin.reflect.jvm.internal.impl.builtins.getContextReceiverTypesFromFunctionType
import kotlin.reflect.jvm.internal.impl.builtins.getReceiverTypeFromFunctionType
import kotlin.reflect.jvm.internal.impl.builtins.getReturnTypeFromFunctionType
import kotlin.reflect.jvm.internal.impl.builtins.getValueParameterTypesFromFunctionType
import kotlin.reflect.jvm.internal.impl.builtins.isSuspendFunctionType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.builtIns

fun transformSuspendFunctionToRuntimeFunctionType(
    suspendFunType: KotlinType
): SimpleType {
    // This check runs only when JVM assertions are enabled.
    assert(suspendFunType.isSuspendFunctionType) { "Not a suspend function type: $suspendFunType" }

    val builtIns = suspendFunType.builtIns
    val annotations = suspendFunType.annotations

    val parameterTypes = suspendFunType.getValueParameterTypesFromFunctionType().map { it.type }
    // For suspend (Int) -> String, this builds Continuation<String>, so the result is (Int,
    // Continuation<String>) -> Any?.
    val continuationType = KotlinTypeFactory.simpleType(
        TypeAttributes.Empty,
        continuationClass.typeConstructor,
        listOf(suspendFunType.getReturnTypeFromFunctionType().asTypeProjection()),
        false
    )

    // No parameter names are attached. The return type is nullable Any because a suspended call
    // returns the coroutine suspension marker instead of its value.
    return createFunctionType(
        builtIns,
        annotations,
        suspendFunType.getReceiverTypeFromFunctionType(),
        suspendFunType.getContextReceiverTypesFromFunctionType(),
        parameterTypes + continuationType,
        null,
        suspendFunType.builtIns.nullableAnyType
    ).makeNullableAsSpecified(suspendFunType.isMarkedNullable)
}

// Shared Continuation class descriptor
private val continuationClass: MutableClassDescriptor = run {
    // NO_LOCKS makes the descriptor's lazy values compute without synchronization.
    val lockBasedStorageManager = LockBasedStorageManager.NO_LOCKS

    // The descriptor is an abstract, public, non-inner interface with one in-variant type
    // parameter T at index 0, matching Continuation<in T>. The type constructor is created after T
    // is set, so it has the single argument slot that the continuation type fills.
    MutableClassDescriptor(
        EmptyPackageFragmentDescriptor(
            ErrorUtils.errorModule,
            StandardNames.COROUTINES_PACKAGE_FQ_NAME
        ),
        ClassKind.INTERFACE,
        false,
        false,
        StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName(),

        SourceElement.NO_SOURCE,
        lockBasedStorageManager
    ).apply {
        modality = Modality.ABSTRACT
        visibility = DescriptorVisibilities.PUBLIC

        // Define the single type parameter `T`.
        setTypeParameterDescriptors(
            listOf(
                TypeParameterDescriptorImpl.createWithDefaultBound(
                    this,
                    Annotations.EMPTY,
                    false,
                    Variance.IN_VARIANCE,
                    Name.identifier("T"),
                    0,
                    lockBasedStorageManager
                )
            )
        )

        // Define the type constructor for the Continuation class
        createTypeConstructor()
    }
}
