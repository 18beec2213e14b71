/*
 * Range check for enum numbers: isInRange is true when OptionRetention.forNumber maps the number
 * to a constant and false when it returns null.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionRetention;

public final class OptionRetentionVerifier implements dg8 {

    public static final OptionRetentionVerifier INSTANCE = new OptionRetentionVerifier();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$FieldOptions$OptionRetention.forNumber(number) != null;
    }
}
