/*
 * Turns a comments deep link into a CommentsActivity launch. It reads the grpcode, fldid and
 * dataid query parameters and the target comment id, then starts the activity. From an Activity it
 * starts it for a result with the COMMENT_ACTIVITY request code, so that activity gets the
 * outcome; any other context starts it plainly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.comment.CommentsActivity;

/**
 * daumcafe://comments?grpcode=..&fldid=..&dataid=..&cmtdataid=..: the article's comments, scrolled to the
 * comment cmtdataid (0 when absent or not a number).
 */
public final class CommentsSchemeHandler extends CafeScheme {

    public CommentsSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public void startActivityByScheme(Context context) {
        int targetCommentId;
        // Integer.parseInt also throws NumberFormatException on null, so a missing cmtdataid lands
        // in the catch just as "12x" does.
        try {
            targetCommentId = Integer.parseInt(this.uri.getQueryParameter(CMTDATAID));
        } catch (NumberFormatException e) {
            targetCommentId = 0;
        }
        Intent intent = CommentsActivity.newIntent(context, this.uri.getQueryParameter(GRPCODE), this.uri.getQueryParameter(FLDID), this.uri.getQueryParameter(DATAID), null, null, targetCommentId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, RequestCode.COMMENT_ACTIVITY.getCode());
        } else {
            context.startActivity(intent);
        }
    }
}
