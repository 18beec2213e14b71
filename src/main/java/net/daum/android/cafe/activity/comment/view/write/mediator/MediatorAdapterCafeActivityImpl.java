/*
 * Routes comment-writer requests to a CafeMediator, one call per method. Both requestSubmit
 * overloads go to onClickCommentSubmit, and Kinsight attributes go to onRequestKinsight.
 */
package net.daum.android.cafe.activity.comment.view.write.mediator;

import java.util.HashMap;

import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.view.listener.OnPauseListener;

public class MediatorAdapterCafeActivityImpl implements CommentWriteMediatorAdapter {

	private CafeMediator mediator;
	
	public MediatorAdapterCafeActivityImpl(CafeMediator mediator) {
		this.mediator = mediator;
	}
	
	@Override
	public void setOnPauseListener(OnPauseListener onPauseListener) {
		mediator.setOnPauseListener(onPauseListener);
	}
	
	@Override
	public void requestAttachPhoto(String fldId, String dataId, GetPhotoMode mode) {
		// The folder and data ids are passed on together with the photo mode.
		mediator.onRequestGoPhotoActivity(fldId, dataId, mode);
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
		mediator.onRequestKinsight(attributes);
	}
	
}
