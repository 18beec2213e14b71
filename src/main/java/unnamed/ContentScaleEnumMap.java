package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.protobuf.Internal;

public final class ContentScaleEnumMap implements Internal.EnumLiteMap {
    @Override
    public LayoutProto.ContentScale findValueByNumber(int n) {
        return LayoutProto.ContentScale.forNumber(n);
    }

    public ContentScaleEnumMap() {
    }
}
