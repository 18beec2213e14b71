/*
 * One Function0 carries out four actions on an ImageCommentView, chosen by mode. Mode 0 expands a
 * collapsed comment, mode 1 reports a landing click to the view's listener, and mode 2 or any
 * other value collapses an expanded comment. Expand and collapse both check the view's collapsed
 * flag first, so repeating either one changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import net.daum.android.cafe.activity.image.ImageCommentView;

public final class CommentExpandAction implements Function0 {

    public final ImageCommentView view;
    public final int mode;

    public CommentExpandAction(ImageCommentView imageCommentView, int i) {
        this.mode = i;
        this.view = imageCommentView;
    }

    @Override
    public final Object invoke() {
        ImageCommentListener landingListener;
        switch (this.mode) {
            case 0:
                ImageCommentView view = this.view;
                // Acts only while collapsed, so a second expand request is ignored.
                if (view.collapsed) {
                    view.collapsed = false;
                    ViewImageViewerCommentBinding binding = view.binding;
                    // The text height is recorded before the line limit is lifted below, while it
                    // still measures the collapsed text.
                    view.collapsedHeight = binding.tvCommentText.getMeasuredHeight();
                    view.setMoreButtonEnabled(false);
                    Drawable background = binding.getRoot().getBackground();
                    // Only a TransitionDrawable background gets the 300 ms transition; any other
                    // background, or none, is left as it is.
                    if (background == null || !(background instanceof TransitionDrawable)) {
                    } else {
                        ((TransitionDrawable) background).startTransition(300);
                    }
                    binding.llCommentArea.setBackgroundColor(view.getContext().getColor(R2.transparent));
                    binding.getRoot().setClickable(true);
                    View view2 = binding.llMore;
                    view2.getClass();
                    // 8 is View.GONE and the 0 below is View.VISIBLE: the more row is hidden and
                    // the landing area is shown.
                    view2.setVisibility(8);
                    // Unlimited lines and no ellipsis let both the full comment and the writer
                    // name show.
                    binding.tvCommentText.setMaxLines(Integer.MAX_VALUE);
                    binding.tvCommentWriterText.setSingleLine(false);
                    binding.tvCommentWriterText.setEllipsize(null);
                    binding.tvCommentText.setEllipsize(null);
                    View view3 = binding.llLandingArea;
                    view3.getClass();
                    view3.setVisibility(0);
                    ImageCommentListener expandListener = view.listener;
                    // Reading listener before it is set throws
                    // UninitializedPropertyAccessException instead of calling onExpand on null.
                    if (expandListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        expandListener = null;
                    }
                    expandListener.onExpand();
                }
                break;
            case 1:
                ImageCommentView view4 = this.view;
                landingListener = view4.listener;
                if (landingListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    landingListener = null;
                }
                landingListener.onClickLanding();
                break;
            // Mode 2 and the default branch do the same thing: they collapse only when the comment
            // is currently expanded.
            case 2:
                ImageCommentView view5 = this.view;
                if (!view5.collapsed) {
                    view5.collapse();
                }
                break;
            default:
                ImageCommentView view6 = this.view;
                if (!view6.collapsed) {
                    view6.collapse();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
