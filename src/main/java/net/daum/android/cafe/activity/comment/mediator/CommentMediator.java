/*
 * Routes comment-screen actions from callers to whichever listeners were registered, so callers
 * and handlers never hold references to each other. Each listener field is filled by its setter
 * and then read by the matching forwarding method, and the mediator keeps no other state. The
 * setters must run before the forwarders: every forwarder except onPause dereferences its listener
 * with no null check, so an early call throws NullPointerException. Calling a setter again
 * replaces the earlier listener.
 */
package net.daum.android.cafe.activity.comment.mediator;

import com.googlecode.androidannotations.annotations.EBean;

import java.util.HashMap;

import net.daum.android.cafe.activity.comment.listener.OnCommentsLoadListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestAttachListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestGoArticleListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestSetNewCommentListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestSubmitListener;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.view.listener.OnPauseListener;

@EBean
public class CommentMediator {

	/**
	 * Backs hasMoreList, more, refresh and load; getMoreDefaultMessage from the same interface is
	 * not forwarded by this class.
	 */
	private OnCommentsLoadListener onCommentsLoadListener;
	private OnRequestGoArticleListener onRequestGoArticleListener;
	private OnRequestSubmitListener onRequestSubmitListener;
	private OnRequestAttachListener onRequestAttachListener;
	/**
	 * The only listener allowed to stay unset, because onPause checks it for null.
	 */
	private OnPauseListener onPauseListener;
	private OnRequestSetNewCommentListener onRequestSetNewCommentListener;

	public void setOnCommentsLoadListener(OnCommentsLoadListener onCommentsLoadListener) {
		this.onCommentsLoadListener = onCommentsLoadListener;
	}

	public boolean hasMoreList() {
		return onCommentsLoadListener.hasMoreList();
	}
	
	public void more(boolean toLast) {
		onCommentsLoadListener.more(toLast);
	}
	
	public void refresh(boolean toLast) {
		onCommentsLoadListener.refresh(toLast);
	}
	
	public void load(boolean toLast) {
		onCommentsLoadListener.load(toLast);
	}

	public void setOnRequestGoArticleListener(OnRequestGoArticleListener listener) {
		onRequestGoArticleListener = listener;
	}

	public void onRequestGoArticle() {
		onRequestGoArticleListener.onRequestGoArticle();
	}

	public void setOnRequestSubmitListener(OnRequestSubmitListener onRequestSubmitListener) {
		this.onRequestSubmitListener = onRequestSubmitListener;
	}

	public void onSendKinsightEvent(HashMap<String, Object> attributes) {
		onRequestSubmitListener.onSendKinsightEvent(attributes);
	}
	
	/**
	 * Java picks the overload at compile time from the argument's static type, and each one
	 * reaches the listener's onRequestSubmit overload of the same parameter type.
	 */
	public void onClickCommentSubmit(WriteArticleEntity memoEntity) {
		onRequestSubmitListener.onRequestSubmit(memoEntity);
	}
	
	public void onClickCommentSubmit(WriteCommentEntity entity) {
		onRequestSubmitListener.onRequestSubmit(entity);
	}

	public void setOnRequestAttachListener(OnRequestAttachListener onRequestAttachListener) {
		this.onRequestAttachListener = onRequestAttachListener;
	}

	public void onRequestGoPhotoActivity(GetPhotoMode mode) {
		onRequestAttachListener.onRequestGoPhotoActivity(mode);
	}

	public void setOnPauseListener(OnPauseListener onPauseListener) {
		this.onPauseListener = onPauseListener;
	}

	/**
	 * The method name differs from the parameter type's name, but it stores the listener that
	 * onRequestSetNewCommentAlarm calls.
	 */
	public void setOnNewCommentAlarmListener(
			OnRequestSetNewCommentListener onRequestSetNewCommentListener) {
		this.onRequestSetNewCommentListener = onRequestSetNewCommentListener;
	}

	public void onRequestSetNewCommentAlarm() {
		onRequestSetNewCommentListener.onRequestSetNewCommentAlarm();
	}

	/**
	 * Without a pause listener this call does nothing instead of failing.
	 */
	public void onPause() {
		if (onPauseListener != null) {
			onPauseListener.onPause();
		}
	}

}
