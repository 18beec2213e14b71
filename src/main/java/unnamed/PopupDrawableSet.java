/*
 * Mutable holder for a popup's drawables and position; getPopupDrawable picks one of the first
 * three drawables by index.
 */
package unnamed;

public final class PopupDrawableSet {
    public int count;
    public int[] popupDrawables;
    public String label;
    public int offset;
    public int index;

    public int getIndex() {
        return this.index;
    }

    public int getPopupDrawable() {
        int[] drawables = this.popupDrawables;
        int index = this.index;
        // Index 0 gives the first drawable, 6 gives the third and any other index the second, so
        // the array needs three entries whenever index is 6.
        if (index == 0) {
            return drawables[0];
        }
        return index == 6 ? drawables[2] : drawables[1];
    }
}
