/*
 * Static helpers in loose groups: reflection over java.lang.reflect types (structural equality,
 * raw-type extraction, supertype lookup and type-variable resolution against a context type),
 * checked UTF-8 decoding of two-, three- and four-byte sequences into a char array, argument and
 * null checks that hand throwing to other classes, path strings, biometric error messages and
 * method-related IllegalArgumentExceptions. resolveTypeVariable is the core of the reflection
 * part. Both it and getMapType rely on getGenericSupertype, and it recurses into arrays,
 * parameterized types and wildcards. Static state is the lazily cached Lookup constructor and the
 * instances created in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public abstract class EntryElements {

    /**
     * Signed bytes 0x80 to 0xBF are -128 to -65, so any value above -65 is an ASCII or leading
     * byte, never a UTF-8 continuation byte.
     */
    public static boolean isNotTrailByte(byte b) {
        return b > -65;
    }

    /**
     * Same test as isNotTrailByte and isNotUtf8Trail.
     */
    public static boolean isNotTrailByteCheck(byte b) {
        return b > -65;
    }

    public static void checkRoundingNecessary(boolean isExactlyHalf) {
        if (!isExactlyHalf) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Non-primitive classes and every other Type kind pass; int.class, for example, is handed to
     * ModeDispatcher.throwIllegalArgument.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            ModeDispatcher.throwIllegalArgument();
        }
    }

    /**
     * For a directory, recurses into every child and returns true only when each child call
     * returned true; it returns false when listFiles yields null. Anything that is not a directory
     * is passed to File.delete, and true is returned.
     */
    public static boolean deleteRecursively(File baseDir) {
        if (baseDir.isDirectory()) {
            File[] subs = baseDir.listFiles();
            if (subs != null) {
                boolean result = true;
                for (File sub : subs) {
                    // The recursive call comes first in the condition, so every child is still
                    // visited after an earlier failure, and one false child makes the final result
                    // false.
                    if (!deleteRecursively(sub) || !result) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
                return result;
            } else {
                return false;
            }
        }
        baseDir.delete();
        return true;
    }

    /**
     * Identity short-circuits first. A Class on the left falls back to equals, and every other
     * kind requires b to be the same kind before its parts are compared, so two distinct objects
     * describing List<String> compare equal.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }

        if (a instanceof Class) {
            return a.equals(b);
        }

        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }

            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Type ownerA = pa.getOwnerType();
            Type ownerB = pb.getOwnerType();

            // ownerResult is 1 when both owners are the same object or equal, including both null
            // for top-level types, and 0 otherwise.
            int ownerResult = ownerA != ownerB && (ownerA == null || !ownerA.equals(ownerB)) ? 0 : 1;
            boolean rawResult = pa.getRawType().equals(pb.getRawType());
            // Type arguments are compared with their own equals, not with typesEqual.
            boolean argsResult = Arrays.equals(
                    pa.getActualTypeArguments(),
                    pb.getActualTypeArguments());

            return ownerResult != 0 && rawResult && argsResult;
        }

        if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }

            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;

            // Array types match when their component types match by this same method; for example,
            // T[] against T[] recurses into the two T variables.
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }

        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }

            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            boolean result = Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds());

            return result && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }

        // Type variables match only when declared by the same generic declaration object and
        // sharing a name. Any other pairing, including a Type kind not handled above, ends at
        // false.
        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }

            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            if (va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for a null holder instead of throwing.
     */
    public static Object unwrapElement(ElementHolder elementHolder) {
        if (elementHolder == null) {
            return null;
        }
        return elementHolder.getElement();
    }

    /**
     * A null context yields an empty string. Codes 7 and 9 share the lockout message; any code
     * without a case is logged with its value and answered with the default message.
     */
    public static String getBiometricErrorString(Context context, int errorCode) {
        if (context == null) return "";
        switch (errorCode) {
            case 1:
                return context.getString(BiometricStrings.fingerprint_error_hw_not_available);
            case 7:
            case 9:
                return context.getString(BiometricStrings.fingerprint_error_lockout);
            case 10:
                return context.getString(BiometricStrings.fingerprint_error_user_canceled);
            case 11:
                return context.getString(BiometricStrings.fingerprint_error_no_fingerprints);
            case 12:
                return context.getString(BiometricStrings.fingerprint_error_hw_not_present);
            default:
                Log.e("BiometricUtils", "Unknown error code: " + errorCode);
                return context.getString(BiometricStrings.default_error_msg);
        }
    }

    /**
     * Finds how rawType, seen through context, declares toResolve as a supertype. Direct
     * interfaces are checked first, then each class up the superclass chain. A direct match
     * returns the generic form, for example Map<K,V> from getGenericInterfaces for HashMap and
     * Map, and an indirect match recurses from that supertype. When nothing matches, toResolve
     * itself is returned.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        int i;
        // No lookup is needed when the target is the raw type itself, so context is returned
        // unchanged.
        if (toResolve == rawType) {
            return context;
        }

        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            i = 0;
            for (int length = interfaces.length; i < length; i++) {
                if (interfaces[i] == toResolve) {
                    // getInterfaces and getGenericInterfaces are indexed together, relying on both
                    // listing the interfaces in the same order.
                    return rawType.getGenericInterfaces()[i];
                }
                else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i],
                            interfaces[i],
                            toResolve);
                }
            }
        }

        // Interfaces have no superclass chain to walk, and stopping at Object keeps getSuperclass
        // from being called past the root.
        if (!rawType.isInterface()) {
            for (Class<?> r = rawType; r != Object.class; r = r.getSuperclass()) {
                Class<?> rawSupertype = r.getSuperclass();
                if (rawSupertype == toResolve) {
                    return r.getGenericSuperclass();
                }
                else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(r.getGenericSuperclass(),
                            rawSupertype,
                            toResolve);
                }
            }
        }

        return toResolve;
    }

    /**
     * Rejects indexes outside [0, length) with a message naming the type. A wildcard argument is
     * replaced by its first upper bound, so List<? extends Number> gives Number at index 0 and
     * List<?> gives Object.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] typeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= typeArguments.length) {
            throw new IllegalArgumentException(
                    "Index "
                    + index
                    + " not in range [0,"
                    + typeArguments.length
                    + ") for "
                    + type);
        }

        Type argument = typeArguments[index];
        return (argument instanceof WildcardType) ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    /**
     * Only the first stackSize entries of each array are read, so every array must hold at least
     * that many. For example, stackSize 2, scopes {3, 1}, pathNames {"items", null} and
     * pathIndices {0, 4} give "$.items[4]".
     */
    public static String buildPathString(int stackSize, String[] pathNames, int[] scopes, int[] pathIndices) {
        StringBuilder result = new StringBuilder("$");

        for (int i = 0; i < stackSize; i++) {
            switch(scopes[i]) {
                // array scopes
                case 1:
                case 2:
                    result.append('[').append(pathIndices[i]).append(']');
                    break;
                // object scopes
                case 3:
                case 4:
                case 5:
                    result.append('.');
                    if (pathNames[i] != null) {
                        result.append(pathNames[i]);
                    }
                    break;
                // Scope values outside 1 to 5 add nothing to the path.
                default:
                    break;

            }
        }

        return result.toString();
    }

    /**
     * Reduces a reflection type to the Class that erases it. A parameterized type gives its raw
     * class, a type variable gives Object.class whatever its bounds, and a wildcard gives the raw
     * type of its first upper bound. A null argument fails at requireNonNull with "type == null".
     */
    public static Class<?> getRawType2(Type type) {
        Objects.requireNonNull(type, "type == null");

        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Type rawType = parameterizedType.getRawType();
            if (rawType instanceof Class) {
                return (Class<?>) rawType;
            }
            ModeDispatcher.throwIllegalArgument();
            return null;
        }
        if (type instanceof GenericArrayType) {
            // The array class is obtained from a zero-length array of the erased component, so
            // List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType2(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation is reported through Checks.failUnexpectedType with its
        // class name; the null after it is reached only if that call returns.
        Checks.failUnexpectedType(new StringBuilder("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <").append(type),
                "> is of type ", type.getClass().getName());
        return null;
    }

    /**
     * Requires contextRawType to implement Map. For example, context HashMap<String, Integer> with
     * raw type HashMap finds Map<K, V> through getGenericSupertype, then resolveTypeVariable maps
     * K and V through HashMap's type parameters to give Map<String, Integer>.
     */
    public static Type getMapType(Type context, Class<?> contextRawType) {
        if (!Map.class.isAssignableFrom(contextRawType)) {
            ModeDispatcher.throwIllegalArgument();
            return null;
        }

        return resolveTypeVariable(context, contextRawType, getGenericSupertype(context, contextRawType, Map.class));
    }

    /**
     * Every continuation byte must pass the trail check. The code point is written as a surrogate
     * pair at charsIndex and charsIndex + 1, so chars needs room for two chars there. For example,
     * F0 9F 98 80 gives U+1F600, with high (0x1F600 >>> 10) + 0xD7C0 = 0xD83D and low 0x200 +
     * 0xDC00 = 0xDE00.
     */
    public static void decodeUtf8FourByte(byte first, byte second, byte third, byte fourth, char[] chars, int charsIndex) {
        // the shifted sum rejects overlong encodings and code points above U+10FFFF
        if (!isNotUtf8Trail(second)
                && (((second + 112) + (first << 28)) >> 30) == 0
                && !isNotUtf8Trail(third)
                && !isNotUtf8Trail(fourth)) {
            int codePoint = ((first & 7) << 18) |
                    ((second & 63) << 12) |
                    ((third & 63) << 6) |
                    (fourth & 63);

            // Surrogate Pair
            chars[charsIndex] = (char) ((codePoint >>> 10) + Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10));
            chars[charsIndex + 1] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
            return;
        }

        // On this path nothing is written to chars.
        Logger3.fail("Invalid UTF-8");
    }

    /**
     * Rejects E0 followed by a second byte below A0, which would be an overlong form, and ED
     * followed by A0 or above, which would encode a surrogate. For example, E2 82 AC gives (2 <<
     * 12) | (2 << 6) | 0x2C = 0x20AC.
     */
    public static void decodeUtf8ThreeByte(byte first, byte second, byte third, char[] chars, int charsIndex) {
        boolean shouldThrow =
                isNotUtf8Trail(second)                    ||
                (first == -32 && second < -96)            ||
                (first == -19 && second >= -96)           ||
                isNotUtf8Trail(third);

        if (shouldThrow) {
            Logger3.fail("Invalid UTF-8");
        } else {
            chars[charsIndex] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
        }
    }

    /**
     * The decoders use this to reject a missing continuation byte: it returns true for 0x41 (65)
     * and false for 0xA9 (-87).
     */
    public static boolean isNotUtf8Trail(byte b) {
        return b > -65;
    }

    /**
     * Leading bytes below C2 (signed -62) are rejected because C0 and C1 only produce overlong
     * encodings. For example, C3 A9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeUtf8TwoByte(byte first, byte second, char[] chars, int charsIndex) {
        if (first >= -62) {
            if (isNotUtf8Trail(second)) {
                Logger3.fail("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
                return;
            }
            chars[charsIndex] = (char) (((first & 31) << 6) | (second & 63));
        } else {
            Logger3.fail("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
        }
    }

    /**
     * A parameterized type is checked through its type arguments only, and a generic array through
     * its component, so Map<String, List<T>> gives true while List<String> gives false. Any
     * wildcard counts as true whatever its bounds. null and unknown Type kinds go to
     * Checks.failUnexpectedTypeOf, with "null" passed as the class name for null.
     */
    public static boolean containsTypeVariable(Type type) {
        boolean result;
        if (type instanceof Class) {
            result = false;
        }
        else if (type instanceof ParameterizedType) {
            Type[] ptypes = ((ParameterizedType) type).getActualTypeArguments();
            int i = 0;
            for (int length = ptypes.length; i < length; i++) {
                if (containsTypeVariable(ptypes[i])) {
                    return true;
                }
            }
            return false;
        }
        else if (type instanceof GenericArrayType) {
            result = containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        else if (type instanceof TypeVariable) {
            result=  true;
        }
        else if (type instanceof WildcardType) {
            result = true;
        }
        else {
            Checks.failUnexpectedTypeOf("Expected a Class, ParameterizedType, or "
                    + "GenericArrayType, but <", type, "> is of type ",
                    type == null ? "null" : type.getClass().getName());
            result = false;
        }

        return result;
    }

    /**
     * Runs the given method's implementation in declaringClass on instance, using a Lookup built
     * through a private MethodHandles.Lookup constructor so that unreflectSpecial targets that
     * exact implementation instead of dispatching virtually. The (Class, int) constructor is
     * looked up, made accessible and stored on first use, and later calls reuse it. Reflection
     * failures and whatever the target throws propagate as Throwable.
     */
    public static Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object instance, Object[] args) throws Throwable {
        Constructor<MethodHandles.Lookup> lookupConstructor = cachedLookupConstructor;
        if (lookupConstructor == null) {
            Class<?>[] classes = new Class<?>[] { Class.class, Integer.TYPE };
            lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(classes);
            lookupConstructor.setAccessible(true);
            cachedLookupConstructor = lookupConstructor;
        }

        return lookupConstructor
                .newInstance(declaringClass, -1)
                .unreflectSpecial(method, declaringClass)
                .bindTo(instance)
                .invokeWithArguments(args);
    }

    /**
     * null until invokeDefaultMethod first runs; static, so one cached value serves every caller.
     */
    public static Constructor cachedLookupConstructor;

    static {
        sharedCache = new ChatRoomRegistry();
        sharedPool = new DefaultDispatcher();
        // EMPTY_TYPES later serves as the empty lower-bound array for wildcards rebuilt in
        // resolveTypeVariable.
        EMPTY_TYPES = new Type[0];
    }

    /**
     * Matches with isInstance, so an annotation counts when it is an instance of targetAnnotation;
     * an empty array yields false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class<?> targetAnnotation) {
        for (Annotation annotation : annotations) {
            if (targetAnnotation.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * message is a String.format pattern filled from objects. The declaring class's simple name
     * and the method name are then appended on a new indented line, e.g. "bad value\n    for
     * method Api.get".
     */
    public static IllegalArgumentException newMethodArgumentException(Method method, Exception cause, String message, Object... objects) {
        String msg = String.format(message, objects);
        msg = msg + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName();
        return new IllegalArgumentException(msg, cause);
    }

    /**
     * Adds the parameter description from Factory102.describer in parentheses after message before
     * formatting; the resulting exception has no cause.
     */
    public static IllegalArgumentException newParameterException(Method method, int index, String message, Object... objects) {
        return newMethodArgumentException(
                method,
                null,
                message + " (" + Factory102.describer.describeParameter(method, index) + ")",
                objects);

    }

    /**
     * Same as newParameterException, except that cause becomes the exception's cause.
     */
    public static IllegalArgumentException newParameterExceptionWithCause(Method method, Exception cause, int index, String message, Object... objects) {
        return newMethodArgumentException(
                method,
                cause,
                message + " (" + Factory102.describer.describeParameter(method, index) + ")",
                objects);

    }

    public static final Type[] EMPTY_TYPES;
    public static boolean useCachedLookup = true;

    /**
     * Created once in the static initializer and shared through these static fields.
     */
    public static final ChatRoomRegistry sharedCache;
    public static final DefaultDispatcher sharedPool;

    /**
     * Substitutes the type variables in unknown with the arguments they take in context, whose raw
     * class is contextRawType. Arrays, parameterized types and wildcards are rebuilt only when a
     * part changed. The loop repeats because the argument found can itself be a variable: with
     * class B<U> extends A<U> and context B<String>, A's T resolves to U and then U resolves to
     * String.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, Type unknown) {
        while (unknown instanceof TypeVariable) {
            TypeVariable toResolve = (TypeVariable) unknown;
            Class<?> declaredBy;
            GenericDeclaration gd = toResolve.getGenericDeclaration();
            // Variables declared by a method or constructor have no class to look them up in, so
            // they stay as they are.
            if (gd instanceof Class) {
                declaredBy = (Class<?>) gd;
            } else {
                declaredBy = null;
            }

            ParameterizedType parameterized;
            if (declaredBy != null) {
                Type declaredAsType = getGenericSupertype(context, contextRawType, declaredBy);
                if (declaredAsType instanceof ParameterizedType) {
                    parameterized = (ParameterizedType) declaredAsType;
                    TypeVariable[] typeVariables = declaredBy.getTypeParameters();

                    int index = 0;
                    int length = typeVariables.length;
                    boolean found = false;
                    while (index < length) {
                        if (toResolve.equals(typeVariables[index])) {
                            unknown = parameterized.getActualTypeArguments()[index];
                            found = true;
                            break;
                        }
                        index++;
                    }
                    // A variable missing from its declaring class's own parameter list is reported
                    // through Checks.failNotFound.
                    if (!found) {
                        Checks.failNotFound();
                        return null;
                    }

                }
            }

            // When no substitution happened, for example for a method's variable or a raw
            // supertype, the variable is returned as is. Otherwise the loop re-examines the value
            // found.
            if (unknown == toResolve) {
                return unknown;
            }
        }

        // A Class component always resolves to the same object, so a Class array comes back
        // unchanged.
        if (unknown instanceof Class && ((Class) unknown).isArray()) {
            Type result;

            Class<?> originalComponentType = ((Class) unknown).getComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, originalComponentType);
            if (originalComponentType == newComponentType) {
                result = unknown;
            } else {
                result = new GenericArrayTypeImpl2(newComponentType);
            }
            return result;
        }

        // A generic array is rebuilt as GenericArrayTypeImpl2 only when its component resolved to
        // a different object, for example T[] once T resolves to String.
        if (unknown instanceof GenericArrayType) {
            Type result;

            GenericArrayType original = (GenericArrayType) unknown;
            Type componentType = original.getGenericComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
            if (componentType == newComponentType) {
                result = (GenericArrayType) unknown;
            } else {
                result = new GenericArrayTypeImpl2(newComponentType);
            }
            return result;
        }

        if (unknown instanceof ParameterizedType) {
            ParameterizedType originalType = (ParameterizedType) unknown;
            Type ownerType = originalType.getOwnerType();

            // A null owner, as on a top-level class, resolves to null and leaves changed false.
            Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType);
            boolean changed = newOwnerType != ownerType;
            Type[] actualTypeArguments = originalType.getActualTypeArguments();
            int length = actualTypeArguments.length;
            for (int i2 = 0; i2 < length; i2++) {
                Type newTypeArgument = resolveTypeVariable(context, contextRawType, actualTypeArguments[i2]);
                if (newTypeArgument != actualTypeArguments[i2]) {
                    if (!changed) {
                        actualTypeArguments = actualTypeArguments.clone();
                        changed = true;
                    }
                    actualTypeArguments[i2] = newTypeArgument;
                }
            }

            // Returning the original object when nothing changed lets the identity comparisons in
            // the recursive callers detect that no substitution happened.
            return changed
                    ? new ParameterizedTypeImpl(newOwnerType, originalType.getRawType(), actualTypeArguments)
                    : originalType;
        }

        if (unknown instanceof WildcardType) {
            Type wildcard;

            WildcardType originalType = (WildcardType) unknown;
            Type[] lowerBounds = originalType.getLowerBounds();
            Type[] upperBounds =  originalType.getUpperBounds();

            // The lower bound is checked first because a ? super X wildcard also reports Object as
            // its upper bound; the rebuilt one keeps Object as its upper bound. With a single
            // upper bound, ? extends T becomes ? extends String once T resolves to String, with
            // EMPTY_TYPES as its lower bounds.
            if (lowerBounds.length == 1) {
                Type newTypeArgument = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (newTypeArgument != lowerBounds[0]) {
                    wildcard = new WildcardTypeImpl(
                            new Type[]{Object.class},
                            new Type[]{newTypeArgument}
                    );
                    return wildcard;
                }
            } else if (upperBounds.length == 1) {
                Type newTypeArgument = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (newTypeArgument != upperBounds[0]) {
                    wildcard = new WildcardTypeImpl(
                            new Type[] { newTypeArgument },
                            EntryElements.EMPTY_TYPES
                    );
                    return wildcard;
                }
            }
        }

        return unknown;
    }

    /**
     * VirtualMachineError, ThreadDeath and LinkageError are rethrown unchanged; any other
     * Throwable returns normally for the caller to handle.
     */
    public static void rethrowIfFatal(Throwable err) {
        if (err instanceof VirtualMachineError) {
            throw (VirtualMachineError) err;
        } else if (err instanceof ThreadDeath) {
            throw (ThreadDeath) err;
        } else if (err instanceof LinkageError) {
            throw (LinkageError) err;
        }
    }

    /**
     * Classes give getName, e.g. java.lang.String, while other types give toString, which for a
     * ParameterizedType includes its arguments.
     */
    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class<?>) type).getName();
        } else {
            return type.toString();
        }
    }




    /**
     * The null key is checked first, so when both are null the message reports the key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String message = "null key in entry: null=" + value;
            Logger4.fail(message);
        } else if (value == null) {
            String keyString = key.toString();
            String message = "null value in entry: " + keyString + '=' + null;
            Logger4.fail(message);
        }
    }

    /**
     * Zero passes; only negative values reach LongArgumentErrors.failNegative.
     */
    public static void checkNonNegativeLong(String name, long value) {
        if (value < 0) {
            LongArgumentErrors.failNegative(String.valueOf(value).length() + 17, name, value, ") must be >= 0");
        }
    }

    /**
     * Zero passes; a negative index goes to IntArgumentErrors.failNegative together with listName
     * and the value.
     */
    public static void checkNonNegativeInt(int index, String listName) {
        if (index < 0) {
            IntArgumentErrors.failNegative(listName.length() + 29 + String.valueOf(index).length(), listName, index,
                    " cannot be negative but was: ");
        }
    }



}
