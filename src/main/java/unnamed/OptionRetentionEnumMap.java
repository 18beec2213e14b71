/*
 * Maps protobuf option-retention numbers to their enum constants through forNumber, for use as a
 * by-number lookup.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class OptionRetentionEnumMap implements EnumByNumberLookup {
    @Override
    public DescriptorProtos.FieldOptions.OptionRetention findValueByNumber(int number) {
        return DescriptorProtos.FieldOptions.OptionRetention.forNumber(number);
    }
}
