/*
 * Registry of shared navigation argument type objects, created once in a static initializer and
 * exposed both as public static fields and through getters on the INSTANCE singleton. Because
 * every getter returns the same static object, all callers reuse one instance per type. The
 * getters return the common NavTypeBase type, so callers lose the concrete subtype unless they
 * read the field directly.
 */
package unnamed;

public final class NavTypes {
    public static final NavTypes INSTANCE;
    public static final NullableIntegerNavType intNullableType;
    public static final BoolNullableType boolNullableType;
    public static final DoubleType doubleType;
    public static final DoubleNullableType doubleNullableType;
    public static final NullableFloatType floatNullableType;
    public static final LongNullableType longNullableType;
    public static final StringNonNullableType stringNonNullableType;
    public static final StringNullableArrayType stringNullableArrayType;
    public static final StringNullableListType stringNullableListType;
    public static final DoubleArrayType doubleArrayType;
    public static final DoubleListType doubleListType;

    public final NavTypeBase getIntNullableType() {
        return intNullableType;
    }

    public final NavTypeBase getBoolNullableType() {
        return boolNullableType;
    }

    public final NavTypeBase getDoubleType() {
        return doubleType;
    }

    public final NavTypeBase getDoubleNullableType() {
        return doubleNullableType;
    }

    public final NavTypeBase getFloatNullableType() {
        return floatNullableType;
    }

    public final NavTypeBase getLongNullableType() {
        return longNullableType;
    }

    public final NavTypeBase getStringNonNullableType() {
        return stringNonNullableType;
    }

    public final NavTypeBase getStringNullableArrayType() {
        return stringNullableArrayType;
    }

    public final NavTypeBase getStringNullableListType() {
        return stringNullableListType;
    }

    public final NavTypeBase getDoubleArrayType() {
        return doubleArrayType;
    }

    public final NavTypeBase getDoubleListType() {
        return doubleListType;
    }

    static {
        // INSTANCE is assigned before the type objects are built. The JVM runs this block once, on
        // first use of the class, and makes the results visible to all threads.
        NavTypes navTypes = new NavTypes();
        INSTANCE = navTypes;
        // The boolean is true for nine of the types and false only for doubleType and
        // stringNonNullableType.
        intNullableType = new NullableIntegerNavType(true);
        boolNullableType = new BoolNullableType(true);
        doubleType = new DoubleType(false);
        doubleNullableType = new DoubleNullableType(true);
        floatNullableType = new NullableFloatType(true);
        longNullableType = new LongNullableType(true);
        stringNonNullableType = new StringNonNullableType(false);
        stringNullableArrayType = new StringNullableArrayType(true);
        stringNullableListType = new StringNullableListType(true);
        doubleArrayType = new DoubleArrayType(true);
        doubleListType = new DoubleListType(true);
    }
}
