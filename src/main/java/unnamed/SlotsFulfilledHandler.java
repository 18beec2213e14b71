/*
 * Listener that forwards a fulfilled view pair to one of two static BaseSlotsView handlers,
 * together with the stored view and slot list.
 */
package unnamed;

import com.naver.gfpsdk.internal.mediation.nda.slots.BaseSlotsView;
import com.naver.gfpsdk.internal.mediation.nda.w3;

import java.util.List;

public final class SlotsFulfilledHandler implements FulfilledListener {
    public final int mode;
    public final BaseSlotsView slotsView;
    public final List slots;

    public SlotsFulfilledHandler(final BaseSlotsView slotsView, final List slots, final int mode) {
        this.mode = mode;
        this.slotsView = slotsView;
        this.slots = slots;
    }

    @Override
    public final void onFulfilled(final FulfilledValue view, final FulfilledValue displayedView) {
        // Mode 0 calls b, and any other value calls a. Both values must be w3, or the casts throw
        // ClassCastException.
        switch (mode) {
            case 0:
                BaseSlotsView.b(slotsView, slots, (w3) view, (w3) displayedView);
                break;
            default:
                BaseSlotsView.a(slotsView, slots, (w3) view, (w3) displayedView);
                break;
        }
    }
}
