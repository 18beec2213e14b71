/*
 * Lazily builds or runs one fragment-scoped item for CommentsFragment, chosen by the integer given
 * at construction. Ids 0, 1, 3 and 4 return new objects: a divider decoration, a comment writer
 * controller, a comments loader and a comment find presenter. Id 2 and any other value run side
 * effects on the fragment and return Unit. Cases 1 and 4 read the fragment's binding, so they must
 * run only after the binding has been assigned.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.comment.CommentsLoader;
import net.daum.android.cafe.activity.comment.CommentsViewModel;
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

public final class CommentsProvider implements Function0 {
    /**
     * Chooses the branch in invoke; values outside 0 to 4, including negatives, fall to the
     * default branch.
     */
    public final int $r8$classId;
    public final CommentsFragment fragment;

    public CommentsProvider(CommentsFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    // The class id selects which of the fragment's values this provider creates.
    @Override // unnamed.Function0
    public final Object invoke() {
        // Stays null unless fragment.binding is set; otherwise
        // throwUninitializedPropertyAccessException throws, so the later field reads never see
        // null.
        CommentsFragmentBinding commentsFragmentBinding = null;
        int i = this.$r8$classId;
        CommentsFragment commentsFragment = this.fragment;
        switch (i) {
            case 0:
                // The divider gets a non-null context and a SwitchLambda2 bound to this fragment
                // with selector 12.
                return new LineDividerDecoration(Objects.requireNonNull(commentsFragment.requireContext()), new SwitchLambda2(commentsFragment, 12));
            case 1:
                // requireContext throws if the fragment is not attached, so this case needs an
                // attached fragment.
                Context contextRequireContext = commentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                CommentsFragmentBinding commentsFragmentBinding2 = commentsFragment.binding;
                if (commentsFragmentBinding2 != null) {
                    commentsFragmentBinding = commentsFragmentBinding2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                CommentWriterView writerView = commentsFragmentBinding.writerView;
                Intrinsics.checkNotNullExpressionValue(writerView, "binding.writerView");
                // The launcher is read from the fragment at this moment and handed to the
                // controller, which starts the photo picker through it.
                ActivityResultLauncher<PhotoPickerParams> launcher = commentsFragment.pickPhotoLauncher;
                return new CommentWriteController(contextRequireContext, writerView, launcher);
            case 2:
                // Runs the writer controller's image-attach cancel and returns Unit, so callers
                // use this id as an action, not a factory.
                commentsFragment.getWriterController().cancelAttachImage();
                return Unit.INSTANCE;
            case 3:
                // Each call builds a new loader over the activity-scoped view model.
                CommentsViewModel activityViewModel2 = commentsFragment.getActivityViewModel2();
                return new CommentsLoader(activityViewModel2);
            case 4:
                CommentsFragmentBinding commentsFragmentBinding3 = commentsFragment.binding;
                if (commentsFragmentBinding3 != null) {
                    commentsFragmentBinding = commentsFragmentBinding3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                CommentFindView commentFindView = commentsFragmentBinding.commentFindView;
                Intrinsics.checkNotNullExpressionValue(commentFindView, "binding.commentFindView");
                // The presenter reports search state changes through the fragment's stateListener.
                CommentSearchCallback listener = commentsFragment.stateListener;
                return new CommentFindPresenter(commentFindView, listener);
            default:
                CommentsViewModel activityViewModel22 = commentsFragment.getActivityViewModel2();
                // First moves to the last read comment, then logs the click with the article's
                // group code, folder id and data id.
                activityViewModel22.goToLastReadComment();
                ArticleInfo articleInfo = commentsFragment.getActivityViewModel2().getArticleInfo();
                // Reads the article info again from the view model after the move and builds the
                // analytics property map from it.
                Map<String, String> customProps = new CustomProps.CustomPropsBuilder().grpCode(articleInfo.getGrpcode()).fldId(articleInfo.getFldid()).dataId(articleInfo.getDataid()).build();
                TiaraSection tiaraSection = commentsFragment.tiaraSection;
                // Logs a click on the last comment move button of the comment view page under the
                // fragment's section.
                CafeTiaraLogger.click(tiaraSection, Page.comment_view, Layer.last_comment_move_btn, customProps);
                return Unit.INSTANCE;
        }
    }
}
