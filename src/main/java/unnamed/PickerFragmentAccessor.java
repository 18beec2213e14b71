/*
 * A Function0 that, on each invoke, calls one of several static PickerFragment methods on the
 * stored fragment; an index fixed at construction picks the method.
 */
package unnamed;

import com.kakao.kphotopicker.PickerFragment;

import kotlin.jvm.functions.Function0;

public final class PickerFragmentAccessor implements Function0 {
    public final int index;
    public final PickerFragment param;

    public PickerFragmentAccessor(PickerFragment pickerFragment, int i) {
        this.index = i;
        this.param = pickerFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 6 each pick one method. Any other value, including negatives and anything
        // above 6, falls through to PickerFragment.C.
        switch (this.index) {
            case 0:
                return PickerFragment.y(this.param);
            case 1:
                return PickerFragment.t(this.param);
            case 2:
                return PickerFragment.E(this.param);
            case 3:
                return PickerFragment.P(this.param);
            case 4:
                return PickerFragment.q(this.param);
            case 5:
                return PickerFragment.s(this.param);
            case 6:
                return PickerFragment.x(this.param);
            default:
                return PickerFragment.C(this.param);
        }
    }
}
