/*
 * Wraps a PickerFragment and an index into a one-argument function: index 0 forwards the value as
 * a MediaPermissionState to PickerFragment.p, and any other index forwards it as an Integer to
 * PickerFragment.K, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kphotopicker.PickerFragment;
import com.kakao.kphotopicker.util.MediaPermissionState;

public final class PickerCallback implements Function1 {
    public final int index;
    public final PickerFragment fragment;

    public PickerCallback(PickerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return PickerFragment.p(fragment, (MediaPermissionState) value);
            default:
                return PickerFragment.K(fragment, (Integer) value);
        }
    }
}
