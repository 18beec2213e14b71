/*
 * Maps a protobuf enum number to LayoutProto.NodeIdentity through the generated forNumber lookup.
 */
package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;

public final class NodeIdentityEnumMap implements EnumValueLookup {

    @Override
    public final LayoutProto.NodeIdentity findValueByNumber(int number) {
        return LayoutProto.NodeIdentity.forNumber(number);
    }
}
