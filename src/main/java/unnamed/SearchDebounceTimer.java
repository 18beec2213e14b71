/*
 * Runs a 300 ms countdown. When it finishes, the keyword field's current text is sent to the input
 * view's listener as an INPUT request, provided the text passes the non-empty check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.text.Editable;

public final class SearchDebounceTimer extends CountDownTimer {
    public final KeywordInputView presenter;

    public SearchDebounceTimer(KeywordInputView keywordInputView) {
        // 300 ms total with a 1 ms tick interval; onTick does nothing, so only the finish matters.
        super(300L, 1L);
        this.presenter = keywordInputView;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        KeywordInputView keywordInputView = this.presenter;
        Editable text = keywordInputView.binding.etKeyword.getText();
        if (CafeTextUtils.isNotEmpty(text)) {
            BridgeCallback bridgeCallback = keywordInputView.listener;
            // A listener that has not yet been assigned raises an uninitialized-property exception
            // here, so it must be set before the timer finishes with text present.
            if (bridgeCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                bridgeCallback = null;
            }
            bridgeCallback.onRequestData("INPUT", text.toString());
        }
    }
}
