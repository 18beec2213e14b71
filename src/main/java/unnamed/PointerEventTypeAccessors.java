/*
 * Exposes each pointer event type held in PointerEventTypeValues through an instance getter. Every
 * getter returns a stored int without computing anything, and all of them except the unknown type
 * read a field of PointerEventTypeValues directly.
 */
package unnamed;

public final class PointerEventTypeAccessors {

    public final int getEnter_7fucELk() {
        return PointerEventTypeValues.ENTER;
    }

    public final int getExit_7fucELk() {
        return PointerEventTypeValues.EXIT;
    }

    public final int getMove_7fucELk() {
        return PointerEventTypeValues.MOVE;
    }

    public final int getPanEnd_7fucELk() {
        return PointerEventTypeValues.PAN_END;
    }

    public final int getPanMove_7fucELk() {
        return PointerEventTypeValues.PAN_MOVE;
    }

    public final int getPanStart_7fucELk() {
        return PointerEventTypeValues.PAN_START;
    }

    public final int getPress_7fucELk() {
        return PointerEventTypeValues.PRESS;
    }

    public final int getRelease_7fucELk() {
        return PointerEventTypeValues.RELEASE;
    }

    public final int getScaleChange_7fucELk() {
        return PointerEventTypeValues.SCALE_CHANGE;
    }

    public final int getScaleEnd_7fucELk() {
        return PointerEventTypeValues.SCALE_END;
    }

    public final int getScaleStart_7fucELk() {
        return PointerEventTypeValues.SCALE_START;
    }

    public final int getScroll_7fucELk() {
        return PointerEventTypeValues.SCROLL;
    }

    /**
     * The unknown type is read through an accessor method instead of a direct field reference.
     */
    public final int getUnknown_7fucELk() {
        return PointerEventTypeValues.access$getUnknown$cp();
    }

    /**
     * The marker argument is ignored, and the constructor sets no state.
     */
    public PointerEventTypeAccessors(ConstructorMarker marker) {
    }
}
