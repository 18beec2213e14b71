/*
 * Sends each back press to the memo-writing fragment. Passing true to the super constructor
 * enables the callback from the moment it is created.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final WriteMemoFragment memoHandler;

    public BackPressCallback(WriteMemoFragment writeMemoFragment) {
        super(true);
        this.memoHandler = writeMemoFragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.memoHandler.consumeBackKey();
    }
}
