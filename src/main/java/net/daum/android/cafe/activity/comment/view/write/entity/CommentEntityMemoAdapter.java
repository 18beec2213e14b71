/*
 * Adapts a memo-board WriteArticleEntity to the same CommentEntityAdapter calls that the regular
 * comment path uses. The entity is built from Comments or CommentEntityMeta through
 * WriteCommentEntityBulider. Text, the hidden flag and photo attachments go into the entity. The
 * sticker flag lives in this adapter's own field, and sticker items and the GIF flag are not kept.
 * submit hands the entity to the WriteArticleEntity overload of requestSubmit.
 */
package net.daum.android.cafe.activity.comment.view.write.entity;

import android.content.Context;

import java.util.ArrayList;

import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.activity.comment.view.write.mediator.CommentWriteMediatorAdapter;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public class CommentEntityMemoAdapter implements CommentEntityAdapter {

	private WriteArticleEntity entity;
	
	public CommentEntityMemoAdapter(Comments comments, int seq) {
		entity = createEntity(comments, seq);
	}
	
	public CommentEntityMemoAdapter(Comments comments, Comment commentInfo) {
		// Only the given comment's seq is used; parseq and mention nickname are not read here.
		entity = createEntity(comments, commentInfo.getSeq());
	}

	private WriteArticleEntity createEntity(Comments comments, int seq) {
		return WriteCommentEntityBulider.createWriteMemoEntity(comments, seq);
	}

	public CommentEntityMemoAdapter(CommentEntityMeta commentEntityMeta, int seq) {
		entity = createEntity(commentEntityMeta, seq);
	}
	
	private WriteArticleEntity createEntity(CommentEntityMeta commentEntityMeta, int seq) {
		return WriteCommentEntityBulider.createWriteMemoEntity(commentEntityMeta, seq);
	}
	
	@Override
	public String getFldId() {
		return entity.getFldid();
	}
	
	@Override
	public String getDataId() {
		// String.valueOf turns the entity's dataid into the String that the interface returns.
		return String.valueOf(entity.getDataid());
	}
	
	@Override
	public void setContent(String content) {
		// line breaks become <br />, non-breaking spaces become plain spaces
		entity.setContent(content.replace("\n", "<br />").replaceAll(Character.toString((char) 160), " "));
	}
	
	@Override
	public void setHidden(boolean isHidden) {
		entity.setHiddenyn(isHidden);
	}
	
	
	/**
	 * Sticker mode is tracked in this adapter, not in the entity, and isImage reads it.
	 */
	private boolean isSticker;
	
	@Override
	public void setIsSticker(boolean isSticker) {
		this.isSticker = isSticker;
	}
	
	@Override
	public StickerItem getStickerItem() {
		// null -> Not supported.
		return null;
	}
	
	@Override
	public void setStickerItem(StickerItem item) {
		// no implements
	}
	
	@Override
	public boolean isSticker() {
		return isSticker;
	}
	
	@Override
	public void attach(String imgUrl) {
		// Each call builds a fresh one-element list from the URL and passes it to
		// setAttachPhotoList.
		ArrayList<String> list = new ArrayList<String>();
		list.add(imgUrl);
		entity.setAttachPhotoList(list);
	}

	@Override
	public boolean isImage() {
		// Needs the entity to report attachable data and the local sticker flag to be off.
		return entity.hasAttachableData() && !isSticker;
	}
	
	@Override
	public void setIsGifImage(boolean isGifImage) {
		// no implements.
	}
	
	@Override
	public void cancelAttach() {
		entity.resetAttachPhotoList();
	}
	
	@Override
	public void submit(Context context, CommentWriteMediatorAdapter mediatorAdapter) {
		mediatorAdapter.requestSubmit(entity);
	}
	
}
