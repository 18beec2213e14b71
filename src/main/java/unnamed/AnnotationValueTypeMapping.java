/*
 * Maps the ordinal of each annotation argument value type to a fixed case number from 1 to 13, so
 * a switch can branch on those numbers. The table is filled once when the class is initialized and
 * is not changed afterwards.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;

public abstract class AnnotationValueTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized to the enum's length at run time, so any constant that is not listed keeps the
      // default 0.
      int[] mapping = new int[ProtoBuf$Annotation.Argument.Value.Type.values().length];
      // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
      // leaves only its slot at 0 and does not abort initialization of the whole table.
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.CHAR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.SHORT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.INT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.LONG.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProtoBuf$Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      // Published only after every slot has been tried.
      $EnumSwitchMapping$0 = mapping;
   }
}
