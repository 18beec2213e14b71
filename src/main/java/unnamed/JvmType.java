/*
 * Models JVM types as three kinds: object types named by an internal name, array types that wrap
 * an element type, and primitives that wrap a JvmPrimitiveType. Every kind gets its string form
 * from JvmTypeRenderer, so all of them share one rendering. The eight primitive instances are
 * created once as static constants and exposed through the Companion getters, so callers can reuse
 * these shared objects rather than build new ones.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class JvmType {

    /**
     * Delegates to the renderer singleton, so changing the text form means changing
     * JvmTypeRenderer, not these classes.
     */
    @Override
    public String toString() {
        JvmTypeRenderer renderer = JvmTypeRenderer.INSTANCE;
        return renderer.toString(this);
    }

    public static final class ObjectType extends JvmType {
        public final String internalName;

        public ObjectType(String internalName) {
            super(null);
            // getClass() throws NullPointerException for a null name before the field is set;
            // elementType gets the same guard below.
            internalName.getClass();
            this.internalName = internalName;
        }

        public final String getInternalName() {
            return internalName;
        }
    }

    public static final class ArrayType extends JvmType {
        public final JvmType elementType;

        public ArrayType(JvmType elementType) {
            super(null);
            elementType.getClass();
            this.elementType = elementType;
        }

        public final JvmType getElementType() {
            return elementType;
        }
    }

    public static final class Primitive extends JvmType {
        public final JvmPrimitiveType jvmPrimitiveType;

        public Primitive(JvmPrimitiveType jvmPrimitiveType) {
            super(null);
            this.jvmPrimitiveType = jvmPrimitiveType;
        }

        public final JvmPrimitiveType getJvmPrimitiveType() {
            return jvmPrimitiveType;
        }
    }

    /**
     * Every subclass constructor shown passes null for the marker, which carries no data.
     */
    public JvmType(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Each getter returns one of the static constants declared below, so repeated calls yield the
     * same instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final Primitive getBOOLEAN$descriptors_jvm() {
            return BOOLEAN;
        }

        public final Primitive getCHAR$descriptors_jvm() {
            return CHAR;
        }

        public final Primitive getBYTE$descriptors_jvm() {
            return BYTE;
        }

        public final Primitive getSHORT$descriptors_jvm() {
            return SHORT;
        }

        public final Primitive getINT$descriptors_jvm() {
            return INT;
        }

        public final Primitive getFLOAT$descriptors_jvm() {
            return FLOAT;
        }

        public final Primitive getLONG$descriptors_jvm() {
            return LONG;
        }

        public final Primitive getDOUBLE$descriptors_jvm() {
            return DOUBLE;
        }
    }

    /**
     * These are initialized in declaration order during class initialization, and the Companion is
     * created only after all eight primitives exist.
     */
    public static final Primitive BOOLEAN = new Primitive(JvmPrimitiveType.BOOLEAN);
    public static final Primitive CHAR = new Primitive(JvmPrimitiveType.CHAR);
    public static final Primitive BYTE = new Primitive(JvmPrimitiveType.BYTE);
    public static final Primitive SHORT = new Primitive(JvmPrimitiveType.SHORT);
    public static final Primitive INT = new Primitive(JvmPrimitiveType.INT);
    public static final Primitive FLOAT = new Primitive(JvmPrimitiveType.FLOAT);
    public static final Primitive LONG = new Primitive(JvmPrimitiveType.LONG);
    public static final Primitive DOUBLE = new Primitive(JvmPrimitiveType.DOUBLE);

    public static final JvmType.Companion Companion = new JvmType.Companion(null);
}
