/*
 * Checks whether an int is a known number of the Glance layout proto's HorizontalAlignment enum.
 */
package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;

public final class HorizontalAlignmentValidator implements RangeVerifier {
    public static final HorizontalAlignmentValidator INSTANCE = new HorizontalAlignmentValidator();

    @Override
    public boolean isInRange(int number) {
        LayoutProto.HorizontalAlignment alignment = LayoutProto.HorizontalAlignment.forNumber(number);
        // Protobuf forNumber returns null for numbers it does not recognize, so those give false.
        return alignment != null;
    }
}
