package unnamed;

import androidx.glance.appwidget.proto.LayoutProto$NodeIdentity;

public final class NodeIdentityEnumMap implements EnumValueLookup {

    @Override
    public final LayoutProto$NodeIdentity findValueByNumber(int number) {
        return LayoutProto$NodeIdentity.forNumber(number);
    }
}
