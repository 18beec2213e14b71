package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.NumberUtil;

public class CommentScheme extends CafeScheme {

    private Uri uri;

    /**
     * Query values are read at launch time, so a missing grpcode, fldid or dataid reaches
     * CommentsActivity as null. The Uri must already have been set by getCafeScheme.
     */
    @Override
    public void startActivityByScheme(Activity activity) {
        // No mode and no last-read comment id; cmtdataid is parsed through NumberUtil.
        activity.startActivityForResult(
                CommentsActivity.newIntent(
                        activity,
                        uri.getQueryParameter(GRPCODE),
                        uri.getQueryParameter(FLDID),
                        uri.getQueryParameter(DATAID),
                        null,
                        null,
                        NumberUtil.parseInt(uri.getQueryParameter(CMTDATAID))),
                RequestCode.COMMENT_ACTIVITY.getCode()
        );
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * No cafe screen data; the comment list is launched directly instead.
     */
    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }
}
