/*
 * Lookup contract that maps an integer number to a ProtoEnumValue through findValueByNumber.
 */
package unnamed;

public interface EnumLiteMap {
    ProtoEnumValue findValueByNumber(int i);
}
