/*
 * Callbacks for submitting either a comment entity or an article entity, plus forwarding a map of
 * event attributes through onSendKinsightEvent.
 */
package net.daum.android.cafe.activity.comment.listener;

import java.util.HashMap;

import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface OnRequestSubmitListener {
	
	void onRequestSubmit(WriteCommentEntity entity);
	
	void onRequestSubmit(WriteArticleEntity memoEntity);
	
	void onSendKinsightEvent(HashMap<String, Object> attributes);

}
