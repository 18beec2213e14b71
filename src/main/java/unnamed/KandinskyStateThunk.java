/*
 * Deferred call that carries a KandinskyUiState. When invoked, it passes the state to one of three
 * KandinskyActivity static helpers chosen by variant: 0 selects G, 1 selects v, and any other
 * value selects f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.contract.KandinskyUiState;

public final class KandinskyStateThunk implements Function0 {
    public final int variant;
    public final KandinskyUiState state;

    /**
     * The constructor takes the state first and the variant second, the reverse of the field
     * order.
     */
    public KandinskyStateThunk(KandinskyUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The variant selects which KandinskyActivity helper receives the state.
        switch (this.variant) {
            case 0:
                return KandinskyActivity.G(this.state);
            case 1:
                return KandinskyActivity.v(this.state);
            default:
                return KandinskyActivity.f(this.state);
        }
    }
}
