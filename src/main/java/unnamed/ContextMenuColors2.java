/*
 * Carries five context-menu colors, stored as raw longs: a background plus enabled and disabled
 * text and icon colors. Value semantics come from equals, hashCode and toString, which pass each
 * long to BoxedValue helpers instead of comparing or printing it directly. Two instances are
 * therefore equal exactly when BoxedValue.equals_impl0 accepts all five pairs.
 */
package unnamed;


public final class ContextMenuColors2 {

    public static final int $stable = 0;
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * The ConstructorMarker argument is not stored; only the five colors are kept, in the order
     * background, text, icon, disabled text, disabled icon.
     */
    public ContextMenuColors2(long j, long j2, long j3, long j4, long j5, ConstructorMarker constructorMarker) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors2)) {
            return false;
        }
        ContextMenuColors2 that = (ContextMenuColors2) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!BoxedValue.equals_impl0(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!BoxedValue.equals_impl0(this.textColor, that.textColor)) {
            return false;
        }
        if (!BoxedValue.equals_impl0(this.iconColor, that.iconColor)) {
            return false;
        }
        if (!BoxedValue.equals_impl0(this.disabledTextColor, that.disabledTextColor)) {
            return false;
        }
        if (!BoxedValue.equals_impl0(this.disabledIconColor, that.disabledIconColor)) {
            return false;
        }
        return true;
    }

    public final long getBackgroundColor_0d7_KjU() {
        return this.backgroundColor;
    }

    public final long getDisabledIconColor_0d7_KjU() {
        return this.disabledIconColor;
    }

    public final long getDisabledTextColor_0d7_KjU() {
        return this.disabledTextColor;
    }

    public final long getIconColor_0d7_KjU() {
        return this.iconColor;
    }

    public final long getTextColor_0d7_KjU() {
        return this.textColor;
    }

    public int hashCode() {
        long j = this.backgroundColor;
        // Starts from the background hash times 31, then passes the running value with textColor,
        // iconColor and disabledTextColor in turn through StringFormat.hashULongCombine with 31.
        // It adds the disabled icon hash last, outside the combine step.
        return BoxedValue.hashCode_impl(this.disabledIconColor) + StringFormat.hashULongCombine(this.disabledTextColor, StringFormat.hashULongCombine(this.iconColor, StringFormat.hashULongCombine(this.textColor, BoxedValue.hashCode_impl(j) * 31, 31), 31), 31);
    }

    public String toString() {
        String strToString_impl = BoxedValue.toString_impl(this.backgroundColor);
        String strToString_impl2 = BoxedValue.toString_impl(this.textColor);
        String strToString_impl3 = BoxedValue.toString_impl(this.iconColor);
        String strToString_impl4 = BoxedValue.toString_impl(this.disabledTextColor);
        String strToString_impl5 = BoxedValue.toString_impl(this.disabledIconColor);
        // Output begins with the label ContextMenuColors( without the 2, then lists the five
        // colors as name=value pairs separated by commas and closed with ).
        StringBuilder sbT = FieldToStringHelper.builderOf("ContextMenuColors(backgroundColor=", strToString_impl, ", textColor=", strToString_impl2, ", iconColor=");
        FieldToStringHelper.appendAll(sbT, strToString_impl3, ", disabledTextColor=", strToString_impl4, ", disabledIconColor=");
        return HashUtils.appendTwoStrings(strToString_impl5, ")", sbT);
    }
}
