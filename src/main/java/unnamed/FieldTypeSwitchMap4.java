/*
 * Switch lookup table that maps each WireFormat.FieldType ordinal to a case number from 1 to 12,
 * so a switch over field types can branch on plain ints.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap4 {

	/**
	 * Sized from values().length so every ordinal is a valid index; types that are not listed
	 * below, such as BYTES if present, keep 0, which falls to a switch's default case.
	 */
	public static final int[] $SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

	static {
		// Each entry sits in its own try block, so a constant missing from the FieldType enum at
		// run time skips only that entry instead of failing the class's static initialization; the
		// rest of the table is still filled.
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$androidx$glance$appwidget$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
	}
}
