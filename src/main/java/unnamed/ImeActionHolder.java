/*
 * Stateless accessor that exposes PickerType.INPUT and PickerType.PICKER as int getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImeActionHolder {
    public final int getInput_jFl_4v0() {
        return PickerType.INPUT;
    }

    public final int getPicker_jFl_4v0() {
        return PickerType.PICKER;
    }

    public ImeActionHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
