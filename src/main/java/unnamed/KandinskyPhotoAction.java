/*
 * Two-argument callback that takes a KDPhoto and a String and forwards them, together with a
 * captured activity, callback and UI state, to one of four static KandinskyActivity methods
 * selected by the kind fixed at construction. It returns whatever that method returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.contract.KandinskyUiState;
import com.kakao.kandinsky.core.kdphoto.KDPhoto;

public final class KandinskyPhotoAction implements Function2 {
    /**
     * Selects the target method: 0, 1 and 2 each map to their own method, and any other value
     * falls to the default branch.
     */
    public final int kind;
    public final KandinskyActivity activity;
    public final Function1 callback;
    public final KandinskyUiState uiState;

    public KandinskyPhotoAction(KandinskyActivity kandinskyActivity, Function1 function1, KandinskyUiState kandinskyUiState, int kind) {
        this.kind = kind;
        this.activity = kandinskyActivity;
        this.callback = function1;
        this.uiState = kandinskyUiState;
    }

    @Override
    public final Object invoke(Object photoArg, Object textArg) {
        int kind = this.kind;
        KandinskyUiState kandinskyUiState = this.uiState;
        Function1 function1 = this.callback;
        KandinskyActivity kandinskyActivity = this.activity;
        // Casts fail with ClassCastException if the caller passes anything other than a KDPhoto
        // and a String (or null).
        KDPhoto photo = (KDPhoto) photoArg;
        String text = (String) textArg;
        switch (kind) {
            case 0:
                return KandinskyActivity.j(kandinskyActivity, function1, kandinskyUiState, photo, text);
            case 1:
                return KandinskyActivity.D(kandinskyActivity, function1, kandinskyUiState, photo, text);
            case 2:
                return KandinskyActivity.h(kandinskyActivity, function1, kandinskyUiState, photo, text);
            default:
                return KandinskyActivity.u(kandinskyActivity, function1, kandinskyUiState, photo, text);
        }
    }
}
