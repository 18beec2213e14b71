/*
 * Looks up an enum constant by exact name; an unknown name throws IllegalArgumentException.
 */
package unnamed;

public abstract class EnumConstants {
    public static Object getEnumConstantByName(Class<? extends Enum<?>> clazz, String str) {
        return Enum.valueOf((Class) clazz, str);
    }
}
