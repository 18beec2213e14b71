/*
 * Wraps a drag or text-source kind as an int with three named values: keyboard 0, drag and drop 1
 * and clipboard 2. The static _impl functions work on the raw int so that callers can use it
 * without a wrapper, and the instance methods delegate to them using the stored value.
 */
package unnamed;

public final class DragSource {

    public static final TextTransferSupport Companion = new TextTransferSupport(null);
    public static final int CLIPBOARD = constructor_impl(2);
    public static final int DRAG_AND_DROP = constructor_impl(1);
    public static final int KEYBOARD = constructor_impl(0);

    public final int value;

    public DragSource(int i) {
        this.value = i;
    }

    public static final DragSource box_impl(int i) {
        return new DragSource(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public static boolean equals_impl(int i, Object obj) {
        // Equality requires a DragSource instance, so a plain Integer with the same number is
        // never equal.
        return (obj instanceof DragSource) && i == ((DragSource) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // Named values map to their Source labels. Any other value, such as 5, falls to the
        // concatWithInt form built from "Invalid (", the value and ")".
        return equals_impl0(i, KEYBOARD) ? "Source.Keyboard" : equals_impl0(i, DRAG_AND_DROP) ? "Source.DragAndDrop" : equals_impl0(i, CLIPBOARD) ? "Source.Clipboard" : ComposeHelpers.concatWithInt(i, "Invalid (", ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
