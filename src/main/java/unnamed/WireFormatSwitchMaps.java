/*
 * Builds two int tables, indexed by ordinal, that map the protobuf WireFormat FieldType and
 * JavaType constants to case numbers, so switches on those enums can branch on fixed numbers.
 * FieldType constants get 1 to 18 in the order listed, and JavaType constants get 1 to 9. Both
 * tables are filled once, when the class is initialized.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.WireFormat;

public abstract class WireFormatSwitchMaps {
   /**
    * Sized from values().length, so there is one slot per FieldType constant. This initializer
    * runs before the static block because Java runs static initializers in textual order.
    */
   public static final int[] $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];
   /**
    * Declared final without a value, so it is assigned exactly once inside the static block.
    */
   public static final int[] $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType;
   
   static {
      // Each store is wrapped on its own, so a constant missing at run time raises a
      // NoSuchFieldError that is caught. That slot stays 0 while the remaining entries are still
      // filled.
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         // GROUP and MESSAGE get separate numbers, 9 and 10, so a switch can tell them apart.
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         // FieldType STRING gets 11 here, independent of JavaType STRING, which gets 6 in the
         // other table.
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      // Created here rather than at its declaration, with one slot per JavaType constant, and
      // filled the same way.
      $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.INT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.LONG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.FLOAT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.DOUBLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.STRING.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.BYTE_STRING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      // For example, JavaType.MESSAGE maps to 9, so the table holds 9 at MESSAGE.ordinal(). Only
      // the stored numbers matter to a switch, not the ordinal values themselves.
      try {
         $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
   }
}
