/*
 * Pairs a value with the class it should be declared as. The static methods forward to the
 * companion: from builds one pair, and getClasses and getValues walk the same arguments in order,
 * so index i of both arrays describes the same argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedArgument {

    public static final Companion Companion;
    public final Class clazz;
    public final Object value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The raw cast fits the Class<Object> constructor parameter; the generic bound only ties
         * the class to the value's type at the call site.
         */
        public final <V> TypedArgument from(Class<? extends V> clazz, V value) {
            return new TypedArgument((Class) clazz, value);
        }

        public final Class<?>[] getClasses(TypedArgument... args) {
            // An empty argument list gives an empty array; a null element throws on getClazz.
            Class<?>[] result = new Class[args.length];
            int length = args.length;
            for (int i = 0; i < length; i++) {
                result[i] = args[i].getClazz();
            }
            return result;
        }

        public final Object[] getValues(TypedArgument... args) {
            Object[] values = new Object[args.length];

            int length = args.length;
            for(int i = 0; i < length; ++i) {
                values[i] = args[i].getValue();
            }

            return values;
        }
    }

    static {
        Companion = new Companion(null);
    }

    public TypedArgument(Class<Object> clazz, Object value) {
        super();
        this.clazz = clazz;
        this.value = value;
    }

    public static final <V> TypedArgument from(Class<? extends V> cls, V obj) {
        return Companion.from(cls, obj);
    }

    public static final Class<?>[] getClasses(TypedArgument... typedArgumentArr) {
        return Companion.getClasses(typedArgumentArr);
    }

    public static final Object[] getValues(TypedArgument... typedArgumentArr) {
         return Companion.getValues(typedArgumentArr);
    }

    public final Class<Object> getClazz() {
        return this.clazz;
    }

    public final Object getValue() {
        return this.value;
    }
}
