/*
 * Routes comment-writer requests to a CommentMediator, one call per method. Both requestSubmit
 * overloads reach onClickCommentSubmit, and Kinsight attributes go to onSendKinsightEvent.
 */
package net.daum.android.cafe.activity.comment.view.write.mediator;

import java.util.HashMap;

import net.daum.android.cafe.activity.comment.mediator.CommentMediator;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.view.listener.OnPauseListener;

public class MediatorAdapterCommentActivityImpl implements CommentWriteMediatorAdapter {

	private CommentMediator mediator;
	
	public MediatorAdapterCommentActivityImpl(CommentMediator mediator) {
		this.mediator =  mediator;
	}
	
	@Override
	public void setOnPauseListener(OnPauseListener onPauseListener) {
		mediator.setOnPauseListener(onPauseListener);
	}
	
	@Override
	public void requestAttachPhoto(String fldId, String dataId, GetPhotoMode mode) {
		// Only the mode is forwarded; fldId and dataId are dropped, unlike in the CafeMediator
		// adapter.
		mediator.onRequestGoPhotoActivity(mode);
	}

	@Override
	public void requestSubmit(WriteCommentEntity entity) {
		mediator.onClickCommentSubmit(entity);
	}
	
	@Override
	public void requestSubmit(WriteArticleEntity entity) {
		mediator.onClickCommentSubmit(entity);
	}

	@Override
	public void requestKeyboardHide() {
		// 아무 것도 하지 않는다.
	}

	@Override
	public void requestSendKinsightManager(HashMap<String, Object> attributes) {
		mediator.onSendKinsightEvent(attributes);
	}
	
}
