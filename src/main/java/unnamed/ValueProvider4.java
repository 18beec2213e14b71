package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.adfit.banner.hLamK;

public final class ValueProvider4 implements Function0 {
    public final int $value;
    public final hLamK $receiver;

    public ValueProvider4(hLamK receiver, int which) {
        super();
        this.$value = which;
        this.$receiver = receiver;
    }

    // Dispatches to one of two hLamK helpers depending on the id given at construction.
    @Override
    public final Object invoke() {
        // Id 0 selects b; any other id, not just 1, falls through to a.
        switch (this.$value) {
            case 0:
                return hLamK.b($receiver);
            default:
                return hLamK.a($receiver);
        }
    }
}
