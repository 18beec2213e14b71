/*
 * Turns a failed comment submission into feedback on the comment writer view. Submit progress is
 * cleared first. An Exception whose code matches a known comment error then gets a toast or an
 * alert. Anything else either opens a redirect URL or shows the error's message in a toast.
 */
package unnamed;

import net.daum.android.cafe.R;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.article.CommentEntityMetaType;

public final class WriteCommentErrorHandler implements Consumer {
    /**
     * Defaults to WRITE. For WRITE, the missing-comment branch shows no toast and only hides the
     * keyboard.
     */
    public CommentEntityMetaType metaType = CommentEntityMetaType.WRITE;
    public final CommentWriterContract view;

    @Override
    public void accept(Object error) {
        // The raw Consumer receives an Object, which is cast to Throwable here, so any other type
        // throws ClassCastException.
        accept((Throwable) error);
    }

    public WriteCommentErrorHandler(CommentWriterContract view) {
        this.view = view;
    }

    public final void accept(Throwable throwable) {
        // This runs before any branch, so the progress indicator stops for every error, whether it
        // is matched or not.
        this.view.setSubmitProgress(false);
        // A Throwable that is not an Exception, such as an Error, skips every code check and goes
        // straight to the final step.
        if (throwable instanceof Exception) {
            ExceptionCode fromCodeOrDefault = net.daum.android.cafe.exception.ExceptionCode.getExceptionCode((Exception) throwable);
            if (net.daum.android.cafe.exception.ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(fromCodeOrDefault)) {
                this.view.showToast(R.string.MSLEEP_CAFE_WRITE_RESTRICTION);
                return;
            } else if (net.daum.android.cafe.exception.ExceptionCode.MCAFE_BBS_FEEDBACKCOMMENT_NOT_EXISTS.equals(fromCodeOrDefault) || net.daum.android.cafe.exception.ExceptionCode.MCAFE_BBS_SHORTCOMMENT_NOT_EXISTS.equals(fromCodeOrDefault)) {
                if (CommentEntityMetaType.REPLY.equals(this.metaType)) {
                    this.view.showToast(R.string.MCAFE_BBS_FEEDBACKCOMMENT_NOT_EXISTS);
                } else if (CommentEntityMetaType.EDIT.equals(this.metaType)) {
                    this.view.showToast(R.string.MCAFE_BBS_EDITCOMMENT_NOT_EXISTS);
                }
                this.view.hideKeyboard();
                return;
            } else if (net.daum.android.cafe.exception.ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(fromCodeOrDefault)) {
                this.view.showToast(R.string.error_toast_bad_network);
                return;
            } else if (net.daum.android.cafe.exception.ExceptionCode.MCAFE_BBS_SHORTCOMMENT_WRITE_LIMIT_EXCEEDED.equals(fromCodeOrDefault)) {
                this.view.showAlertMessage(R.string.MCAFE_BBS_SHORTCOMMENT_WRITE_LIMIT_EXCEEDED);
                return;
            } else if (net.daum.android.cafe.exception.ExceptionCode.MCAFE_BBS_SHORTCOMMENT_WRITE_CONTINUOUS_ATTEMPT_FAILED.equals(fromCodeOrDefault)) {
                this.view.showAlertMessage(R.string.MCAFE_BBS_SHORTCOMMENT_WRITE_CONTINUOUS_ATTEMPT_FAILED);
                return;
            }
        }
        // The browser opens only for a NestedCafeException with internal result code "20056" and a
        // redirect URL that isUrlPattern accepts. Otherwise the same exception falls through to a
        // toast.
        if ((throwable instanceof NestedCafeException) && "20056".equals(((NestedCafeException) throwable).getInternalResultCode()) && CafeTextUtils.isUrlPattern(((NestedCafeException) throwable).getInternalRedirectUrl())) {
            this.view.openBrowser(((NestedCafeException) throwable).getInternalRedirectUrl());
        } else {
            // A NestedCafeException shows its internal result message. Any other throwable shows
            // getLocalizedMessage, which can be null.
            this.view.showToast(throwable instanceof NestedCafeException ? ((NestedCafeException) throwable).getInternalResultMessage() : throwable.getLocalizedMessage());
        }
    }

    public final void setCommentEntityMetaType(CommentEntityMetaType entityMetaType) {
        this.metaType = entityMetaType;
    }
}
