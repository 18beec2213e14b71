/*
 * Picks how the JSON encoder writes a structure from its descriptor kind. carrierDescriptor
 * unwraps inline and contextual descriptors to the one that actually carries the value. switchMode
 * and selectMapMode use it to check the map key, element 0. Primitive or enum keys are accepted,
 * other keys only when structured map keys are allowed, and otherwise InvalidKeyKindException is
 * thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.internal.WriteMode;
import kotlin.jvm.functions.Function0;

public abstract class JsonModeUtils {
    /**
     * An inline descriptor recurses into element 0. A contextual one is resolved through the
     * module and then recursed. An unresolvable contextual descriptor is returned as is. Example:
     * an inline wrapper around an inline wrapper around a string unwraps twice to the string
     * descriptor.
     */
    public static final TypeDescriptor carrierDescriptor(TypeDescriptor serialDescriptor, SerializerRegistry serializersModule) {
        DescriptorKind kind = serialDescriptor.getKind();
        if (!Intrinsics.areEqual(kind, ContextualKind.INSTANCE)) {
            return serialDescriptor.isInline() ? carrierDescriptor(serialDescriptor.getElementDescriptor(0), serializersModule) : serialDescriptor;
        }
        TypeDescriptor contextualDescriptor = ContextualDescriptors.getContextualDescriptor(serializersModule, serialDescriptor);
        if (contextualDescriptor != null) {
            TypeDescriptor carrierDescriptor = carrierDescriptor(contextualDescriptor, serializersModule);
            if (carrierDescriptor != null) {
                return carrierDescriptor;
            }
        }
        return serialDescriptor;
    }

    /**
     * Same key check as switchMode's map branch, but the two outcomes are supplied by the caller:
     * function0 for primitive or enum keys, function02 for structured keys when they are allowed.
     */
    public static final <T, R1 extends T, R2 extends T> T selectMapMode(JsonFormat jsonFormat, TypeDescriptor serialDescriptor, Function0 function0, Function0 function02) {
        TypeDescriptor carrierDescriptor = carrierDescriptor(serialDescriptor.getElementDescriptor(0), jsonFormat.getSerializersModule());
        DescriptorKind kind = carrierDescriptor.getKind();
        if (!(kind instanceof PrimitiveDescriptorKind) && !Intrinsics.areEqual(kind, EnumKind.INSTANCE)) {
            if (jsonFormat.getConfiguration().getAllowStructuredMapKeys()) {
                return (T) function02.invoke();
            }
            throw JsonExceptions.InvalidKeyKindException(carrierDescriptor);
        }
        return (T) function0.invoke();
    }

    public static final WriteMode switchMode(JsonFormat jsonFormat, TypeDescriptor serialDescriptor) {
        DescriptorKind kind = serialDescriptor.getKind();
        // Kinds that are BaseSingleton instances are written in polymorphic object mode before any
        // other check.
        if (kind instanceof BaseSingleton) {
            return WriteMode.POLY_OBJ;
        }
        if (!Intrinsics.areEqual(kind, InstanceHolder2.INSTANCE)) {
            if (Intrinsics.areEqual(kind, MapKind.INSTANCE)) {
                TypeDescriptor carrierDescriptor = carrierDescriptor(serialDescriptor.getElementDescriptor(0), jsonFormat.getSerializersModule());
                DescriptorKind kind2 = carrierDescriptor.getKind();
                if (!(kind2 instanceof PrimitiveDescriptorKind) && !Intrinsics.areEqual(kind2, EnumKind.INSTANCE)) {
                    if (jsonFormat.getConfiguration().getAllowStructuredMapKeys()) {
                        // Structured keys cannot be JSON object keys, which must be strings, so
                        // the map is written in list mode.
                        return WriteMode.LIST;
                    }
                    throw JsonExceptions.InvalidKeyKindException(carrierDescriptor);
                }
                // Primitive or enum keys let the map be written as a JSON object.
                return WriteMode.MAP;
            }
            // Every kind not matched above, including class-like kinds, falls back to object mode.
            return WriteMode.OBJ;
        }
        return WriteMode.LIST;
    }
}
