package unnamed;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionIntentSupplier;

/**
 * Destination of a comment notice: the comments of the notice's article, scrolled to the comment
 * the notice is about.
 */
public final class CommentIntentSupplier implements NoticeCafeActionIntentSupplier {
    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public Intent get(Context context, Object action) {
        return get(context, (NoticeCafeAction) action);
    }

    public Intent get(Context context, NoticeCafeAction action) {
        return CommentsActivity.newIntent(context, action.getGrpcode(), action.getFldid(), action.getDataid(), null, null, action.getCmtdataid());
    }
}
