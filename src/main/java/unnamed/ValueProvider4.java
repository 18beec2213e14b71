package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.adfit.banner.AdStateFlags;

public final class ValueProvider4 implements Function0 {
    public final int $value;
    public final AdStateFlags $receiver;

    public ValueProvider4(AdStateFlags receiver, int which) {
        super();
        this.$value = which;
        this.$receiver = receiver;
    }

    // Dispatches to one of two AdStateFlags helpers depending on the id given at construction.
    @Override
    public final Object invoke() {
        // Id 0 (the visibility tracker) notifies the callback; any other id, not just 1, the lifecycle one.
        switch (this.$value) {
            case 0:
                return AdStateFlags.notifyCallback($receiver);
            default:
                return AdStateFlags.notifyLifecycleCallback($receiver);
        }
    }
}
