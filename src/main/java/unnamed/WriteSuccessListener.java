/*
 * Callback taking a type code, comment input data and an ad display flag.
 */
package unnamed;

import net.daum.android.cafe.model.commentwrite.CommentInputData;

public interface WriteSuccessListener {
    void success(int type, CommentInputData commentInputData, boolean isShowVideoAd);
}
