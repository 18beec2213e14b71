/*
 * Immutable holder for one hmd press value, implementing jmd and exposed through getPress.
 */
package unnamed;

public final class PressInteractionWrapper implements jmd {
    public final hmd press;
    public static final int $stable = 0;

    public PressInteractionWrapper(hmd press) {
        this.press = press;
    }

    public final hmd getPress() {
        return this.press;
    }
}
