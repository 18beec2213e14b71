package net.daum.android.cafe.activity.comment.view.write.entity;

import android.content.Context;

import net.daum.android.cafe.activity.comment.view.write.mediator.CommentWriteMediatorAdapter;
import net.daum.android.cafe.model.sticker.StickerItem;

/**
 * 
 * 댓글 작성 엔티티를 감싸는 어댑터.
 * 
 */
public interface CommentEntityAdapter {

	/**
	 * 
	 * 첨부 사진 위치를 정해주는 fldid.
	 * 
	 * @return fldid
	 */
	String getFldId();
	
	/**
	 * 
	 * 첨부포토를 지정하기 위한 dataid.
	 * 
	 * @return dataid
	 */
	String getDataId();
	
	/**
	 * 
	 * @param content 댓글 내용이다.
	 */
	void setContent(String content);
	
	/**
	 * 
	 * @param isHidden 비밀 댓글 여부. true 면 비밀댓글이다.
	 */
	void setHidden(boolean isHidden);
	
	/**
	 * 
	 * @param isSticker true면 스티커 모드다.
	 */
	void setIsSticker(boolean isSticker);

	/**
	 * 
	 * @return 스티커 아이템이다. {@link #isSticker()} 가 true일때 사용.
	 */
	StickerItem getStickerItem();
	
	/**
	 * 
	 * @param item 들어온 StickerItem. {@link #isSticker()} 가 true일때 사용.
	 */
	void setStickerItem(StickerItem item);
	
	/**
	 * 
	 * @return sticker라면 true.
	 */
	boolean isSticker();
	
	/**
	 * 
	 * @param imgUrl 첨부할 이미지 정보.
	 */
	void attach(String imgUrl);

	/**
	 * 
	 * @return 스티커가 아닌 이미지가 첨부되어 있으면 true.
	 */
	boolean isImage();
	
	/**
	 * 
	 * @param isGifImage gif 이미지라면 true.
	 */
	void setIsGifImage(boolean isGifImage);
	
	/**
	 * 
	 * 이미지 (스티커 포함) 첨부 취소.
	 */
	void cancelAttach();
	
	/**
	 * 
	 * 댓글 정보를 mediator 에 넘겨 등록을 요청한다.
	 * 
	 * @param context in activity.
	 */
	void submit(Context context, CommentWriteMediatorAdapter mediatorAdapter);
	
}
