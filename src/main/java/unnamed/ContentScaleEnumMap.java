package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;

public final class ContentScaleEnumMap implements EnumValueMap {
    @Override
    public LayoutProto.ContentScale findValueByNumber(int n) {
        return LayoutProto.ContentScale.forNumber(n);
    }

    public ContentScaleEnumMap() {
    }
}
