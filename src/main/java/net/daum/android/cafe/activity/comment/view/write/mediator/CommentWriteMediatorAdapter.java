/*
 * Lets the comment writer reach its host screen without knowing which one it is. The entity
 * adapters call requestSubmit with whichever entity type they hold, and the two overloads keep the
 * comment and memo paths apart.
 */
package net.daum.android.cafe.activity.comment.view.write.mediator;

import java.util.HashMap;

import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.view.listener.OnPauseListener;

public interface CommentWriteMediatorAdapter {

	void setOnPauseListener(OnPauseListener onPauseListener);

	void requestAttachPhoto(String fldId, String dataId, GetPhotoMode mode);
	
	void requestSubmit(WriteCommentEntity entity);
	
	void requestSubmit(WriteArticleEntity entity);
	
	void requestSendKinsightManager(HashMap<String, Object> attributes);

	void requestKeyboardHide();
	
}
