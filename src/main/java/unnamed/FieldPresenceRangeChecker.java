/*
 * Tells protobuf enum checks whether an int is a known FieldPresence number, through one shared
 * instance created at class load.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$FieldPresence;
import androidx.datastore.preferences.protobuf.Internal;

public final class FieldPresenceRangeChecker implements Internal.EnumVerifier {
    public static final FieldPresenceRangeChecker INSTANCE;

    @Override
    public boolean isInRange(int number) {
        // forNumber returns null for numbers with no matching constant, so those report out of
        // range.
        return DescriptorProtos$FeatureSet$FieldPresence.forNumber(number) != null;
    }

    static {
        FieldPresenceRangeChecker fieldPresenceRangeChecker;
        fieldPresenceRangeChecker = new FieldPresenceRangeChecker();
        INSTANCE = fieldPresenceRangeChecker;
    }
}
