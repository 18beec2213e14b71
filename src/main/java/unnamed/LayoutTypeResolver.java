package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.protobuf.Internal;

// 实现 Internal.EnumLiteMap 接口的 LayoutTypeResolver 类
public final class LayoutTypeResolver implements Internal.EnumLiteMap {

    // 重写了 findValueByNumber 方法，接收一个整数参数 i
    @Override
    public LayoutProto.LayoutType findValueByNumber(int i) {
        // 调用 LayoutProto.LayoutType 类的 forNumber 方法，并传递整数参数 i
        return LayoutProto.LayoutType.forNumber(i);
    }
}
