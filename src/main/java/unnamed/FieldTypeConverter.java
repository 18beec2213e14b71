/*
 * Maps a protobuf field type number to its enum constant through the enum's forNumber lookup.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class FieldTypeConverter implements EnumLiteMap {
   @Override
   public DescriptorProtos.FieldDescriptorProto.Type findValueByNumber(int i) {
      return DescriptorProtos.FieldDescriptorProto.Type.forNumber(i);
   }
}
