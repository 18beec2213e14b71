/*
 * Wraps another ParameterHolder together with a checked flag; both are set once in the constructor
 * and read back unchanged through the getters.
 */
package unnamed;

public final class CheckedAction implements ParameterHolder {
    public static final int $stable = 8;
    public final ParameterHolder innerAction;
    public final boolean checked;

    public CheckedAction(ParameterHolder innerAction, boolean checked) {
        this.innerAction = innerAction;
        this.checked = checked;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final ParameterHolder getInnerAction() {
        return this.innerAction;
    }
}
