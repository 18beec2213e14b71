/*
 * Handles back presses in the article editor, trying each step in priority order. First, the
 * editor toolbar may consume the press. Next, a collapsed app bar is expanded with animation.
 * Then, modified content brings up a cancel dialog, with a save variant when temp save is on.
 * Otherwise, the press is passed on as a forced back. Each step reads the activity's binding
 * again, and the binding must be initialized or the access throws.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;

public final class WriteArticleBackHandler extends OnBackPressedCallback {

    public final CafeWriteArticleActivity activity;

    public WriteArticleBackHandler(CafeWriteArticleActivity cafeWriteArticleActivity) {
        // Enabled from construction, so it intercepts back presses as soon as it is registered.
        super(true);
        this.activity = cafeWriteArticleActivity;
    }

    @Override
    public void handleOnBackPressed() {
        WriteArticleBinding binding;
        CafeWriteArticleActivity cafeWriteArticleActivity = this.activity;
        WriteArticleBinding binding2 = cafeWriteArticleActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        if (binding2.keditorToolbar.onBackPressed()) {
            return;
        }
        WriteArticleBinding binding3 = cafeWriteArticleActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        if (!AppBarHelper.isExpanded(binding3.appbar)) {
            WriteArticleBinding binding4 = cafeWriteArticleActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            } else {
                binding = binding4;
            }
            binding.appbar.setExpanded(true, true);
        } else if (CafeWriteArticleActivity._access$isModifiedContent(cafeWriteArticleActivity)) {
            if (cafeWriteArticleActivity.getViewModel().isTempSave()) {
                cafeWriteArticleActivity.showCancelSaveDialog();
            } else {
                cafeWriteArticleActivity.showCancelDialog();
            }
        } else {
            // Reached only when the app bar is already expanded and the content has not been
            // modified.
            BackPressHelper.onForceBackPressed(cafeWriteArticleActivity.getOnBackPressedDispatcher(), this);
        }
    }
}
